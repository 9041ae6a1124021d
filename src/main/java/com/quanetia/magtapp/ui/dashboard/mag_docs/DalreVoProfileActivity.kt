/*
 * Shows the reader's book profile screen: a creator header, lists of recently downloaded, saved,
 * purchased and most-viewed-category books, and a grid of the user's own books with edit and
 * delete actions. onCreate wires listeners, then adapters, then the view model, whose LiveData
 * observers fill each adapter and switch the binding's visibility flags. onResume reloads the
 * user's own books and creator profile for signed-in users. Confirmation dialogs report back
 * through onPositive, where the request code picks between deleting a book, enqueuing a
 * purchase-sync worker or syncing one purchase. Edit, post and profile screens return through
 * onActivityResult, which patches the grid or the header in place.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CategoryItemMostViewByBook
import com.quanetia.magtapp.internal.workers.SyncPurchaseBookWorkManager
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.EditBookCreatorProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostEditActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoMyBooksActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookStoreNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import app.lanvara.list.BookGridAdapter
import app.lanvara.list.BookListAdapter2
import app.lanvara.list.PurchasedEntityAdapter
import app.lanvara.list.RecentSavedAdapter
import app.lanvara.list.SavedBookAdapter
import app.dialogs.AlertHelper
import app.base.BaseActivity
import app.databinding.DashboardBinding3
import app.docs.dialog.DialogHelper
import app.helpers.showToastMessage
import app.helpers.ViewUtils
import app.textutil.SocialTextUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import com.devs.readmoreoption.ReadMoreOption
import app.util3.AppPreferences
import app.util3.ImageUtils
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory as MagDocOViewModelFactory

/**
 * Acts as the listener for the recent-downloads adapter, the bottom navigation, view clicks,
 * confirmation dialogs and the own-books grid, so the adapters and dialogs call back into this one
 * object.
 */
class DalreVoProfileActivity : BaseActivity(), KodeinAware, RecentSavedAdapter.RecentSavedActionListener,
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, DialogHelper.ConfirmDialogListener,
    BookGridAdapter.BookGridActionListener {

    override val kodein by closestKodein()

    /**
     * Supplied by Kodein through closestKodein and used only to build the view model in
     * setUpViewModel.
     */
    private val viewModelFactory: MagDocOViewModelFactory by instance()

    private lateinit var binding: DashboardBinding3

    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var categoryBooksAdapter: BookListAdapter2

    private lateinit var recentlyDownloadBooksAdapter: RecentSavedAdapter

    private lateinit var savedBooksAdapter: SavedBookAdapter

    private lateinit var purchasedBooksAdapter: PurchasedEntityAdapter

    /**
     * Filled by the coroutine in setUpViewModel; openCategoryBooks reads its name and id when the
     * category header is tapped.
     */
    private var mostViewedBook: CategoryItemMostViewByBook? = null

    private lateinit var mybooksAdapter: BookGridAdapter

    /**
     * Request codes keep the dialog results apart in onPositive: 0 for the purchase sync offered
     * on pull-to-refresh and 1 for deleting a book, with 111 used inline for a long-pressed
     * download.
     */
    private var syncPurchaseRequestCode = 0

    private val deleteRequestCode = 1

    /**
     * Grid position of the book last acted on through onMenuClick or onRejectedClick; the edit
     * screen, the delete dialog and the removal after a successful delete all read it.
     */
    private var selectedPosition: Int = 0

    /**
     * Set from the my-books response or from the profile edit result, and read again when the
     * header is drawn, when edit profile is tapped and when the website link is tapped.
     */
    private var creatorInfo: BookCreatorInfo? = null;

    /**
     * The order of the setup calls matters: the view-model observers write into the adapters, so
     * setUpAdapters must run before setUpViewModel initialises the lateinit adapter fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_profile)
        setSupportActionBar(binding.toolbar)
        setUpListeners()
        setUpAdapters()
        setUpViewModel()

        MagtappApplication.logEvent("dalrevo_profile_open", null)
    }


    /**
     * Handles the own-book popup and implements both the AndroidX and the framework PopupMenu
     * listener interfaces, so either menu type can use it.
     */
    inner class BookMenuListener(private val book: Book) : PopupMenu.OnMenuItemClickListener,
        android.widget.PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.lmenu_edit_book -> {
                    // Hands the book to the edit screen as Gson JSON together with
                    // selectedPosition; the edited book returns under request code 1456.
                    DalreVoBookPostEditActivity.start(
                        Gson().toJson(book),
                        selectedPosition,
                        this@DalreVoProfileActivity
                    )
                }
                R.id.lmenu_delete_book -> {
                    showDeleteBookDialog()
                }
            }
            // Returns true for every item, so the popup treats any click as handled.
            return true
        }

    }


    /**
     * Reads the book id at selectedPosition when the dialog opens and carries it in the dialog
     * extras, so onPositive deletes that id even if the grid changes in between.
     */
    private fun showDeleteBookDialog() {

        val extras = Bundle()
        extras.putString("book_id", mybooksAdapter.getBooks()[selectedPosition].id)

        DialogHelper.show(
            context = this,
            listener = this,
            requestCode = deleteRequestCode,
            data = extras,
            message = "Are you sure you want to delete this book?"
        )
    }

    private fun setUpViewModel() {

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)

        // Runs on the main dispatcher, so the result can be stored and observed without switching
        // threads; category books load only when the most-viewed entry and its categoryId are both
        // non-null.
        CoroutineScope(Dispatchers.Main).launch {
            val mostViewedBook = viewModel.getMostViewedCategory()
            this@DalreVoProfileActivity.mostViewedBook = mostViewedBook
            mostViewedBook?.categoryId?.let {
                loadCategoryBooks(it)
            }
        }

        // Each emitted count makes imageView2 visible.
        viewModel.getDownloadCount().observe(this) { downloadCount ->
            ViewUtils.show(binding.imageView2)
            if (downloadCount == 7812) {
                ViewUtils.show(binding.imageView2)
            }
        }

        // The list section follows the emptiness of each emission, while rightContainer is only
        // ever hidden here and never shown again.
        viewModel.getRecentDownloads().observe(this) { books ->
            recentlyDownloadBooksAdapter.setBooks(books)
            binding.setShowList(books.isNotEmpty())

            if (books.isNotEmpty())
                ViewUtils.hide(binding.rightContainer)

        }

        // Only non-empty results update the adapter, so an empty or null emission leaves the
        // previous saved books and the header flag as they were.
        viewModel.getSavedItems("SavedBook").observe(this) { savedBooks ->
            if (!savedBooks.isNullOrEmpty()) {
                savedBooksAdapter.setSavedBooks(savedBooks)
                binding.setShowHeader(true)
                ViewUtils.hide(binding.rightContainer)
            }

        }

        // As with saved books, an empty or null emission leaves the purchased list and its section
        // flag unchanged.
        viewModel.getPurchasedBooks().observe(this) { books ->
            if (!books.isNullOrEmpty()) {
                purchasedBooksAdapter.setPurchases(books)
                binding.setShowContent(true)

                ViewUtils.hide(binding.rightContainer)
            }
        }

        // Called after the observers are attached, so they are already registered when the view
        // model changes the download data.
        viewModel.clearDownloads()

    }

    /**
     * Fills the most-viewed-category list and shows its banner only when the category has books.
     */
    private fun loadCategoryBooks(categoryId: String) {
        viewModel.getCategoryBookItems(categoryId).observe(this) { books ->
            if (!books.isNullOrEmpty()) {
                binding.setShowBanner(true)
                categoryBooksAdapter.setBooks(books)
                ViewUtils.hide(binding.rightContainer)
            }
        }
    }

    /**
     * rightContainer is hidden on every response, valid or not. The showProgress flag tracks
     * whether the user's own books grid has entries: true for a non-empty list, false for an empty
     * list or an invalid response.
     */
    private fun loadMyBooks() {
        viewModel.getMyBooks("").observe(this) { getMyBookResponse ->
            ViewUtils.hide(binding.rightContainer)
            if (getMyBookResponse.isDataValid()) {
                if (!getMyBookResponse.data.isNullOrEmpty()) {
                    mybooksAdapter.setBooks(getMyBookResponse.data)
                    binding.setShowProgress(true)

                } else {
                    binding.setShowProgress(false)

                }
                // creatorInfo is replaced on each valid response, including with null, and a null
                // creator falls back to the profile stored in preferences.
                creatorInfo = getMyBookResponse.creator

                if (getMyBookResponse.creator != null)
                    showCreatorProfile()
                else
                    showDefaultProfile()
            } else {
                binding.setShowProgress(false)
                showDefaultProfile()
            }

        }
    }

    /**
     * Binds one adapter to each recycler; the field names give the data each list receives.
     */
    private fun setUpAdapters() {
        recentlyDownloadBooksAdapter = RecentSavedAdapter(this)
        binding.bannerRecycler.setAdapter(recentlyDownloadBooksAdapter)

        purchasedBooksAdapter = PurchasedEntityAdapter()
        binding.feedRecycler.setAdapter(purchasedBooksAdapter)


        savedBooksAdapter = SavedBookAdapter()
        binding.topicRecycler.setAdapter(savedBooksAdapter)

        categoryBooksAdapter = BookListAdapter2()
        binding.recyclerView.setAdapter(categoryBooksAdapter)

        mybooksAdapter = BookGridAdapter(this)
        binding.contentRecycler.setAdapter(mybooksAdapter)

    }

    /**
     * All section flags start false, so every section stays hidden until an observer reports data
     * for it.
     */
    private fun setUpListeners() {
        binding.imageView.setOnClickListener(BackClickListener(binding.imageView, this))

        binding.setShowProgress(false)
        binding.setShowList(false)
        binding.setShowContent(false)
        binding.setShowHeader(false)
        binding.setShowBanner(false)

        // Each section has two tap targets, its text and its icon, and both open the same list
        // screen.
        binding.winnersFooterText.setOnClickListener { openRecentSavedBooks(it) }
        binding.imageView6.setOnClickListener { openRecentSavedBooks(it) }

        binding.textView11.setOnClickListener { openDownloadedBooks(it) }
        binding.closeImage.setOnClickListener { openDownloadedBooks(it) }

        binding.textView7.setOnClickListener { openPurchasedBooks(it) }
        binding.imageView5.setOnClickListener { openPurchasedBooks(it) }

        binding.textView6.setOnClickListener { openCategoryBooks(it) }
        binding.imageView4.setOnClickListener { openCategoryBooks(it) }


        // These views go through the shared onClick, which switches on view id; a view whose id
        // matches no branch there does nothing.
        binding.contentInclude.menuItem7.setOnClickListener(this)
        binding.contentInclude.menuItem5.setOnClickListener(this)
        binding.contentInclude.menuItem8.setOnClickListener(this)
        binding.contentInclude.container.setOnClickListener(this)
        binding.contentInclude.menuItem9.setOnClickListener(this)
        binding.contentInclude.menuItem3.setOnClickListener(this)

        binding.textView5.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)

        binding.contentInclude.title.setTextColor(ContextCompat.getColor(this, R.color.magtapp_blue_white_color))

        // Loaded once at creation; the header image from showDefaultProfile or showCreatorProfile
        // is drawn into a different view, circleImageView.
        loadProfileImage()

        // Pull-to-refresh does not reload the lists itself: it stops the spinner at once and asks
        // through a dialog whether to sync purchases.
        binding.refreshLayout.setOnRefreshListener {
            onRefreshBooks()
        }

    }

    private fun onRefreshBooks() {
        binding.refreshLayout.isRefreshing = false
        val extras = Bundle()
        DialogHelper.show(
            context = this,
            listener = this,
            requestCode = syncPurchaseRequestCode,
            data = extras,
            message = getString(R.string.not_finding_books)
        )
    }

    /**
     * Builds a CatItem from the cached most-viewed category, using an empty sub-list and an empty
     * third field, and relies on mostViewedBook having been set by the coroutine in
     * setUpViewModel.
     */
    private fun openCategoryBooks(view: View?) {
        DalreVoOnlineCategoryBooksActivity.start(
            CatItem(
                mostViewedBook!!.categoryName, emptyList(),
                "", mostViewedBook!!.categoryId
            ), this@DalreVoProfileActivity
        )
    }

    /**
     * The three list screens share one activity, and each static entry point picks which set of
     * books it shows.
     */
    private fun openPurchasedBooks(view: View?) {
        DalreVoRecentSavedBooksActivity.openPurchased(this)
    }

    private fun openDownloadedBooks(view: View?) {
        DalreVoRecentSavedBooksActivity.openRecentDownloads(this)
    }

    private fun openRecentSavedBooks(view: View?) {
        DalreVoRecentSavedBooksActivity.openSaved(this)
    }

    /**
     * Guests get the bundled avatar; signed-in users get the stored photo URL, loaded as a bitmap,
     * circle-cropped and then passed through ImageUtils.createCircularBitmap with 5f and the blue
     * colour before it is set on tButton4.
     */
    private fun loadProfileImage() {
        if (AppPreferences.isGuestUser(this)) {
            binding.contentInclude.tButton4.setImageResource(R.drawable.ic_avatar_user)
        } else {

            val photoUrl = AppPreferences.getString("pref_key_profike_image", "", this)

            Glide.with(this)
                .asBitmap()
                .load(photoUrl)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_avatar_user)
                )
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {

                        val outbitmap =
                            ImageUtils.createCircularBitmap(resource, 5f, ContextCompat.getColor(this@DalreVoProfileActivity, R.color.magtapp_blue_color))
                        binding.contentInclude.tButton4.setImageBitmap(outbitmap)
                    }

                    // Does nothing when the load is cleared, so the last bitmap set stays on
                    // tButton4.
                    override fun onLoadCleared(errorDrawable: Drawable?) {}
                })
        }
    }


    /**
     * Tapping the back image only finishes the activity; the stored view is cast but not otherwise
     * used.
     */
    class BackClickListener(val view: View, val activity: DalreVoProfileActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val view = view as ImageView
            activity.finish()
        }
    }


    /**
     * Ids are matched one by one; a view registered in setUpListeners whose id is not listed here
     * falls through without effect.
     */
    override fun onClick(p0: View) {

        when (p0.id) {
            R.id.tvMyBook -> {
                // Passes the grid's current books to the my-books screen as Gson JSON.
                DalreVoMyBooksActivity.startActivity(this@DalreVoProfileActivity, Gson().toJson(mybooksAdapter.getBooks()))
            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
            }
            R.id.linearMyLibrary -> {
                startActivity(Intent(this, DalreVoBookStoreNewActivity::class.java))
            }
            R.id.linearHome -> {
                startActivity(Intent(this, DalreVoOnlineNewActivity::class.java))
            }
            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
            }
            R.id.linearAddBook -> {
                // Guests are shown the login dialog rather than the post screen.
                if (AppPreferences.isGuestUser(this))
                    AlertHelper.showLoginDialog(this, false)
                else
                    DalreVoBookPostActivity.start(this)
            }
            R.id.btnEditProfile -> {
                // Sends the current creator info as JSON, or an empty string when none is loaded;
                // the result comes back under request code 3498.
                val intent = Intent(this@DalreVoProfileActivity, EditBookCreatorProfileActivity::class.java)
                if (creatorInfo != null)
                    intent.putExtra("arg_profile_data", Gson().toJson(creatorInfo))
                else intent.putExtra("arg_profile_data", "")
                startActivityForResult(intent, 3498)
            }

            R.id.clEarned -> {
                showToastMessage(this, "Coming Soon")
            }

        }
    }

    /**
     * Returns false for every item except profile, so the bar does not move its selection to the
     * tapped tab. Home and book store also finish this screen, and the home branch falls through
     * to the final return false.
     */
    override fun onNavigationItemSelected(tab: MenuItem): Boolean {
        when (tab.itemId) {
            R.id.m_course_notification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
                return false
            }
            R.id.bookStore -> {
                startActivity(Intent(this, DalreVoBookStoreNewActivity::class.java))
                finish()
                return false
            }
            R.id.m_course_category -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
                return false
            }
            R.id.m_course_home -> {
                startActivity(Intent(this, DalreVoOnlineActivity::class.java))
                finish()
            }
            R.id.m_course_profile -> {
                return true
            }
        }

        return false
    }

    /**
     * Runs on every resume, so the user's own books and creator header are fetched again after
     * returning from the edit, post or profile screens. Pull-to-refresh is disabled for guests,
     * who have no purchases to sync.
     */
    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = !AppPreferences.isGuestUser(this);
        if (!AppPreferences.isGuestUser(this))
            loadMyBooks();
    }

    /**
     * Fallback header built from the name and photo URL in preferences; the website and bio views
     * are hidden and the title invites the user to complete the profile.
     */
    private fun showDefaultProfile() {
        val photoUrl = AppPreferences.getString("pref_key_profike_image", "", this)
        val requestManager =
            Glide.with(this)
                .load(photoUrl)
                .placeholder(R.drawable.ic_avatar_user)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        requestManager.into(binding.circleImageView)

        val name = AppPreferences.getString("pref_key_profike_name", "", this)
        binding.dateText.setText(name)

        ViewUtils.show(binding.circleImageView)
        ViewUtils.show(binding.dateText)
        ViewUtils.show(binding.leftContainer)
        ViewUtils.show(binding.titleText)
        ViewUtils.hide(binding.textView10)
        ViewUtils.hide(binding.subtitleText)

        binding.titleText.setText("Complete Profile")
    }

    /**
     * The creator photo skips both the disk and the memory cache, so it is fetched again each time
     * the header is drawn.
     */
    private fun showCreatorProfile() {
        Glide.with(this)
            .load(creatorInfo?.profile_url)
            .placeholder(R.drawable.ic_avatar_user)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(binding.circleImageView)
        binding.dateText.setText(creatorInfo?.name)

        ViewUtils.show(binding.circleImageView)
        ViewUtils.show(binding.dateText)
        ViewUtils.show(binding.leftContainer)
        ViewUtils.show(binding.titleText)
        // An empty or null bio gives the "Complete Profile" title; any bio gives "Edit Profile".
        if (creatorInfo?.book_bio.isNullOrEmpty())
            binding.titleText.setText("Complete Profile")
        else
            binding.titleText.setText("Edit Profile")

        if (!creatorInfo?.book_bio.isNullOrEmpty()) {

            binding.subtitleText.setText(creatorInfo?.book_bio)
            ViewUtils.show(binding.subtitleText)


            // Long bios are collapsed to two lines with a "View More" toggle
            if ((creatorInfo?.book_bio?.length ?: 0) > 70) {

                // Failures from the read-more builder are caught and logged, which leaves the full
                // bio already set on subtitleText.
                try {
                    val s = ReadMoreOption.Builder(this)
                        .textLength(2, 1)
                        .moreLabel("View More")
                        .lessLabel("View Less")
                        .moreLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                        .lessLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                        .labelUnderLine(false)
                        .expandAnimation(true)
                        .build()
                    s.addReadMoreTo(binding.subtitleText, creatorInfo?.book_bio)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }


        } else {
            ViewUtils.hide(binding.subtitleText)
        }


        // A blank website hides the link; otherwise the link text is set and taps open the in-app
        // browser.
        if (!creatorInfo?.book_website.isNullOrBlank()) {
            ViewUtils.show(binding.textView10)
            binding.textView10.setText(creatorInfo?.book_website)
            binding.textView10.setOnClickListener(WebsiteClickListener(binding.textView10, this))
        } else {
            ViewUtils.hide(binding.textView10)
        }

        // Views, downloads and earnings are formatted with SocialTextUtil.formatCount, and null
        // values are shown as 0.
        binding.headingText.setText(SocialTextUtil.formatCount(creatorInfo?.book_views ?: 0L))
        binding.textView8.setText(SocialTextUtil.formatCount(creatorInfo?.book_downloads ?: 0L))
        binding.statusText.setText(SocialTextUtil.formatCount(creatorInfo?.amount_earned ?: 0L))

    }

    /**
     * Reads the website from the activity's creatorInfo at tap time, so a profile edited later
     * opens its new address.
     */
    class WebsiteClickListener(val view: View, val activity: DalreVoProfileActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            view as TextView
            activity.creatorInfo?.book_website?.let {
                AppBasicBrowser.start(activity, it)
            }
        }

    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // An existing book was edited
                1456 -> {
                    // Position defaults to -1 when the extra is missing, and a missing Intent
                    // makes it null; the grid is patched only when the book parsed and the
                    // position is neither -1 nor null.
                    val position = data?.getIntExtra("position", -1)
                    val bookData =
                        Gson().fromJson(
                            data?.getStringExtra("bookData"),
                            Book::class.java
                        )
                    if (bookData != null && position != -1)
                        if (position != null)
                            mybooksAdapter.updateBook(position, bookData)

                }

                // A new book was posted
                1457 -> {

                    val bookData =
                        Gson().fromJson(
                            data?.getStringExtra("bookData"),
                            Book::class.java
                        )

                    // The new book is inserted at the top of the grid when the returned JSON
                    // parsed into a Book.
                    if (bookData != null)
                        mybooksAdapter.addTopBook(bookData)

                }
                // The creator profile was edited
                3498 -> {

                    // Replaces creatorInfo with the returned profile and redraws the header
                    // without waiting for the next onResume.
                    if (data != null && data.hasExtra("arg_profile_data")) {
                        val getMyBookResponse =
                            Gson().fromJson(
                                data.getStringExtra("arg_profile_data"),
                                BookCreatorInfo::class.java
                            )


                        creatorInfo = getMyBookResponse
                        showCreatorProfile()
                    }

                }
            }
        }


    }

    /**
     * Stores the position before the popup opens, because the menu listener and the delete dialog
     * read selectedPosition rather than the book passed here.
     */
    override fun onMenuClick(position: Int, anchor: View) {

        selectedPosition = position;

        val book = mybooksAdapter.getBooks()[position];
        val popup = PopupMenu(this, anchor)
        popup.menuInflater.inflate(R.menu.actions_mybook_menu, popup.menu)


        // Pending books lose the edit action and rejected books get it relabelled as
        // re-submission; any other status keeps the menu as inflated.
        when (book.bookStatus) {
            "PENDING" -> {
                popup.menu.findItem(R.id.lmenu_edit_book).isVisible = false
            }
            "REJECTED" -> {
                popup.menu.findItem(R.id.lmenu_edit_book).title = "Re-submit for approval"
            }
        }


        popup.setOnMenuItemClickListener(BookMenuListener(book))
        popup.show();
    }

    /**
     * A rejected book opens the edit screen with the JSON supplied by the grid, and its result
     * returns like any other edit.
     */
    override fun onRejectedClick(position: Int, bookData: String) {
        selectedPosition = position;
        DalreVoBookPostEditActivity.start(
            bookData,
            selectedPosition,
            this
        )
    }

    /**
     * The request code picks the action: 1 deletes the stored book id, 0 enqueues the purchase
     * sync worker, and 111 syncs the long-pressed book's purchase on the IO dispatcher.
     */
    override fun onPositive(requestCode: Int, extras: Bundle) {

        if (requestCode == deleteRequestCode) {

            val bookId = extras.getString("book_id") ?: ""
            // An empty id skips the call, so no request is made.
            if (bookId.isNotEmpty())
                viewModel.deleteBook(bookId).observe(this) {
                    if (it) {
                        showToastMessage(this, "Your book deleted successfully")
                        // Removes the row at selectedPosition as it stands when the result
                        // arrives, and hides the grid section once the last book is gone.
                        mybooksAdapter.removeAt(selectedPosition)
                        if (mybooksAdapter.getBooks().isEmpty())
                            binding.setShowProgress(false)
                    } else {
                        showToastMessage(
                            this,
                            "Some thing went wrong while deleting your book"
                        )
                    }

                }
        } else if (requestCode == syncPurchaseRequestCode) {
            // Builds a one-time request with no constraints or input data and hands it to
            // WorkManager.
            val m_work = OneTimeWorkRequest.Builder(SyncPurchaseBookWorkManager::class.java).build()
            WorkManager.getInstance(this).enqueue(m_work)
        } else if (requestCode == 111) {
            val bookId = extras.getString("book_id") ?: ""
            if (bookId.isNotBlank()) {
                launch(Dispatchers.IO) {
                    viewModel.syncPurchase(bookId)
                }
            }
        }


    }

    /**
     * Cancelling any of the dialogs takes no action.
     */
    override fun onNegative(requestCode: Int, extras: Bundle) {

    }

    /**
     * Reuses the confirmation dialog with request code 111 and the book id in the extras, so the
     * choice is carried out in onPositive.
     */
    override fun onBookLongPress(item: BookItemDownloadedPurchased) {
        val bundle = Bundle()
        bundle.putString("book_id", item.id)
        DialogHelper.show(
            this, this, 111,
            bundle, "Would you like to remove the Book from Recently Downloaded?"
        )
    }

}

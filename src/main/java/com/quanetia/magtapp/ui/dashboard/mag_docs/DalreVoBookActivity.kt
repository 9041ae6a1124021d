/*
 * Acts as a router: when started with a book id it hands that id to DalreVoBookNewActivity and
 * closes, and the rest of the class holds book-detail logic that the shown code only reaches
 * through callbacks. After a payment succeeds, the purchase is stored and verified, then
 * observeBook re-reads the book entity. setBookData binds it and starts the saved-state and
 * chapter-count observers, whose results set the action labels, refresh icons and lock flag.
 * onResume reloads the book and resolves a pending share by counting shareAttempts, which can
 * unlock a free book through a stored "isBookShared" preference.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import com.quanetia.magtapp.util.ui.text.TextSelectionListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.docs.dialog.DialogHelper
import app.docs.dialog.PurchaseLoginDialog
import app.docs.dialog.ProgressDialogHelper
import app.docs.dialog.ReportAndShareHelper
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import app.databinding.BookReviewBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.lanvara.list.PlaceholderBookAdapter
import app.base.BaseActivity
import app.util3.AppPreferences
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import helpers.openMeaningActivity
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import androidx.paging.PagingData
import com.devs.readmoreoption.ReadMoreOption

/**
 * Implements each listener interface so that the report and purchase dialogs, the Razorpay
 * checkout, the text selection view and the rating bar can call back into this activity.
 */
class DalreVoBookActivity : BaseActivity(),KodeinAware,
    TextSelectionListener,
    DialogHelper.ConfirmDialogListener, PaymentResultWithDataListener,
    MaterialRatingBar.OnRatingChangeListener,
    PurchaseLoginDialog.OnPurchaseOptionListener, ReportAndShareHelper.ReportAndShareCallbacks {

    /**
     * Backs the instance() delegates below, so the factory and data provider are resolved from
     * this container on first access.
     */
    override val kodein by kodein()
    private lateinit var binding: BookReviewBinding
    /**
     * Every data operation here goes through it, including book reads, saved-state queries,
     * purchase records, verification and reports.
     */
    private lateinit var viewModel: DalreVoOViewModel
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var booksAdapter: PlaceholderBookAdapter
    private val dataProvider: GenericDataProvider by instance()
    /**
     * Empty until onCreate copies the intent extra, and every view model query and logged action
     * is keyed on it.
     */
    private var bookId = ""
    private var book: DalreVoBook? = null
    /**
     * Copied from the book in setBookData for paid books and set to true after a verified
     * purchase; updateDownloadState reads it to decide whether the purchase refresh icon may
     * appear.
     */
    private var isBookPurchased = false
    /**
     * Sent both in the stored Razorpay record and as the identifier for server verification.
     */
    private var purchaseCode = ""
    /**
     * onResume treats a value above 1 as a completed share. For example, 2 logs the share and
     * unlocks, while 0 or 1 does not.
     */
    private var shareAttempts = 0
    private var handler: Handler? = null
    private var shareRunnable: Runnable? = null
    /**
     * When this is true on resume but fewer than two share attempts were counted, the user is
     * warned that the share did not go through.
     */
    private var awaitingShareResult = false
    private lateinit var loadingSkeleton: ViewSkeletonScreen

    companion object {}

    /**
     * Login and sign-up both open LauncherActivity with no extra to tell them apart.
     */
    override fun onLoginSelected() {
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    override fun onSignUpSelected() {
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    override fun onReportSubmitted(
        name: String,
        email: String,
        phone: String,
        reportType: String,
        message: String,
        bookName: String
    ) {
        // The current bookId is added to the dialog's fields, and the returned observable yields a
        // success flag.
        val call = viewModel.reportBook(name, email, phone, reportType, message, bookId, bookName)
        // On failure the dialog is not dismissed, so the user can resubmit from it.
        call.observe(this, {
            if (it) {
                ReportAndShareHelper.dismiss()
                showToastMessage(this, "Book reported")
            } else {
                showToastMessage(this, "Error while reporting book")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The view model cache is cleared before the default back handling finishes the screen.
        viewModel.clearCache()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen never shows a book itself. It forwards the id to DalreVoBookNewActivity and
        // closes. A present but null extra returns before finish().
        if (intent.hasExtra("arg_book_id")) {
            val id = intent.getStringExtra("arg_book_id") ?: return
            this.bookId = id
            // The new screen receives the id and this context as its starter.
            DalreVoBookNewActivity.launch(bookId, this)
           finish()
        } else {
           finish()
        }
    }

    /**
     * Every gateway error gets the same toast. The failure event carries the book's packet, which
     * is null when no book has been loaded.
     */
    override fun onPaymentError(p0: Int, p1: String?, d: PaymentData?) {
        showToastMessage(this, "Payment Failed from Payment Gateway.")
        MagtappApplication.trackEvent("book_purchase_failed", book?.eventPacket)
    }

    override fun onPaymentSuccess(
        p0: String?,
        p1: PaymentData?
    ) {
        // The payment data is dereferenced without a null check, and the record is saved locally
        // before server verification begins.
        val razorPayPurchase = DalreVoBookPurchasedRazorPay(
            p1!!.orderId, p1.paymentId, p1.signature, bookId, purchaseCode, p1.userContact
        )
        viewModel.saveRazorpayPurchase(razorPayPurchase)
        verifyPurchase(
            purchaseCode,
            p1.orderId,
            p1.paymentId,
            p1.signature,
            p1.userContact
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Only a result for request 3452 with at least one grant entry is handled here; an empty
        // result, such as a cancelled request, goes to super.
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSamplePdf()
            } else {
                showToastMessage(this, "Can't download books without File Write permission.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload runs in a coroutine, so the share checks below run without waiting for the
        // fresh book.
        launch {
            book = viewModel.fetchDalreVoBook(bookId)
            binding.book = book
        }
        // After a counted share the flag is stored, and setBookIsLock recomputes the lock. Because
        // updateLockState never locks once "isBookShared" is true, the book stays unlocked.
        if (shareAttempts > 1) {
            trackShare()
            awaitingShareResult = false
            shareAttempts = 0
            AppPreferences.setBoolean("isBookShared", true, this)
            setBookIsLock()
        } else if (awaitingShareResult) {
            showToastMessage(this, "You have not shared properly.")
            awaitingShareResult = false
        }
        // Removes a share runnable that is still pending, so it cannot fire after the user has
        // returned.
        if (handler != null && shareRunnable != null) handler!!.removeCallbacks(shareRunnable!!)
    }

    override fun onSelectText(string: String) {
        openMeaningActivity(string, true)
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        // Only confirm dialog 143 has an effect; it writes the current purchase flag on the IO
        // dispatcher.
        if (requestCode == 143) {
            launch(Dispatchers.IO) {
                viewModel.setBookPurchased(bookId, isBookPurchased)
            }
        }
    }

    override fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float) {
        // The post button appears once a positive rating is chosen, and nothing here hides it
        // again.
        if (rating > 0)
            ViewUtils.show(binding.tvReviewPost)
    }

    override fun onNegative(requestCode: Int, data: Bundle) {
    }

    private fun trackShare() {
        viewModel.logAction(bookId, "share")
    }

    private fun observeBook() {
        // The observer re-runs setBookData on every non-null emission, and a null entity only
        // shows a toast.
        viewModel.getBookEntity(bookId).observe(this, {
            if (it != null) {
                book = it
                setBookData()
            } else
                showToastMessage(this, "some thing went wrong please try again.")
        })
    }

    private fun checkBookIsDownload() {
        // Two independent observers run here: the saved state drives the refresh and lock state,
        // and the chapter and solution count drives the action button, with a null count treated
        // as 0.
        launch(Dispatchers.Main) {
            viewModel.isBookSaved(bookId).observe(this@DalreVoBookActivity) { updateDownloadState(
                this@DalreVoBookActivity, it
            ) }
        }
        launch(Dispatchers.Main) {
            viewModel.getChapterSolutionCount(bookId).observe(this@DalreVoBookActivity, {
                updateOpenButton(this@DalreVoBookActivity, it ?: 0)
            })
        }
    }

    /**
     * For free books, a saved copy marks the book downloaded and unlocks it, and the refresh icon
     * needs a category id; an unsaved copy triggers a lock check. For paid books, the purchase
     * refresh icon shows only when the book is both purchased and saved.
     */
    private fun updateDownloadState(activity: DalreVoBookActivity, isBookSaved: Boolean) {
        if (book?.is_book_free == true) {
            if (isBookSaved) {
                book?.isDownloaded = true
                binding.book = book
                if (!book?.categoryId.isNullOrBlank())
                    ViewUtils.show(binding.ivRefreshBook)
                binding.isFavourite = false
            } else {
                ViewUtils.hide(binding.ivRefreshBook)
                setBookIsLock()
            }
        } else {
            if (isBookPurchased) {
                if (isBookSaved) {
                    ViewUtils.show(binding.ivRefreshBookPurchase)
                    book?.isDownloaded = true
                    binding.book = book
                } else
                    ViewUtils.hide(binding.ivRefreshBookPurchase)
            } else
                ViewUtils.hide(binding.ivRefreshBookPurchase)
        }
    }

    private fun checkSolutionChapterDownload() {
        // The count is observed for the lifecycle of this activity, so each change re-runs
        // updateSolutionButton, with null treated as 0.
        launch(Dispatchers.Main) {
            viewModel.getChapterSolutionCount(bookId).observe(this@DalreVoBookActivity, {
                updateSolutionButton(this@DalreVoBookActivity, it ?: 0)
            })
        }
    }

    /**
     * A free book with at least one stored chapter or solution gets an "Open Book" action. With
     * none, it is locked unless it is a book for buying. For paid books only a count above 0
     * changes anything, recolouring the label and card. binding.book must already be bound, which
     * setBookData does first.
     */
    private fun updateOpenButton(activity: DalreVoBookActivity, size: Int) {
        if (book?.is_book_free == true) {
            if (size > 0) {
                binding.isFavourite = false
                ViewUtils.show(binding.ivRefreshBook)
                binding.actionButton.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.open_book_color
                    )
                )
                binding.actionButton.text = "Open Book"
            } else {
                if (!binding.book!!.isBookForBuying()) {
                    setBookIsLock()
                } else {
                    binding.isFavourite = false
                }
            }
        } else {
            if (size > 0) {
                ViewUtils.show(binding.ivRefreshBookPurchase)
                binding.ratingLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.open_book_color
                    )
                )
                binding.summaryCard.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            activity,
                            R.color.open_book_color
                        )
                    )
                )
                binding.ratingLabel.text = "Open Book"
            }
        }
    }

    /**
     * Same decisions as updateOpenButton; the two are reached from different branches of
     * setBookData.
     */
    private fun updateSolutionButton(activity: DalreVoBookActivity, size: Int) {
        if (book?.is_book_free == true) {
            if (size > 0) {
                binding.isFavourite = false
                ViewUtils.show(binding.ivRefreshBook)
                binding.actionButton.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.open_book_color
                    )
                )
                binding.actionButton.text = "Open Book"
            } else {
                if (!binding.book!!.isBookForBuying()) {
                    setBookIsLock()
                } else {
                    binding.isFavourite = false
                }
            }
        } else {
            if (size > 0) {
                ViewUtils.show(binding.ivRefreshBookPurchase)
                binding.ratingLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.open_book_color
                    )
                )
                binding.summaryCard.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            activity,
                            R.color.open_book_color
                        )
                    )
                )
                binding.ratingLabel.text = "Open Book"
            }
        }
    }

    /**
     * Called for books that have a url. It hides the chapter tabs and, when a sub-category id
     * exists, shows related books from that sub-category; otherwise it hides the related label and
     * refresh icon.
     */
    private fun hasNoChapterAndSolutions() {
        ViewUtils.hide(binding.reviewSection.tabLayout)
        ViewUtils.hide(binding.reviewSection.viewPager)
        val currentBook = binding.book?.subCategoryId
        if (currentBook.isNullOrBlank()) {
            ViewUtils.hide(binding.tvRelatedBookLabel)
            ViewUtils.hide(binding.ivRefreshBook)
        } else {
            ViewUtils.show(binding.tvRelatedBookLabel)
            ViewUtils.show(binding.reviewSection.recyclerView)
            binding.book?.subCategoryId?.let {
                launch(Dispatchers.Main) {
                    viewModel.getCategoryBooksPaged(it).observe(this@DalreVoBookActivity, {
                        // Each emitted list is wrapped as one static page, replacing what the
                        // adapter showed before.
                        booksAdapter.submitData(lifecycle, PagingData.from(it))
                    })
                }
            }
        }
    }

    private fun openSamplePdf() {
        // Requires a bound book with a non-null sample_url, otherwise it throws.
        val book = binding.book!!
        ThePdfActivity.openPdf(this, book.sample_url!!)
    }

    private fun setBookData() {
        // Binding comes first because the update methods started below dereference binding.book.
        binding.book = book
        MagtappApplication.trackEvent(
            "dalrevo_book_open", book?.eventPacket
        )
        // The edition label becomes a link to the creator only when a creator id is present.
        if (!book?.creator_id.isNullOrEmpty()) {
            binding.editionLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_link))
            binding.editionLabel.setOnClickListener {
                DalreVoBookCreatorActivity.launch(book?.creator_id.toString(),this)
            }
        }
        // Free and paid books both start the same observers, chosen by whether a url exists: a url
        // means checkBookIsDownload, and none means checkSolutionChapterDownload.
        if (book?.is_book_free == true) {
            if (book!!.url != null) {
                // free book with a PDF
                checkBookIsDownload()
            } else {
                // free book made of chapters and solutions
                ViewUtils.hide(binding.ivRefreshBook)
                checkSolutionChapterDownload()
            }
        } else {
            // The purchase flag comes from the entity and is also exposed to the layout as
            // isSaved.
            isBookPurchased = book!!.is_book_purchased
            binding.isSaved = isBookPurchased
            if (book!!.url != null) {
                // paid book with a PDF
                checkBookIsDownload()

            } else {
                // paid book made of chapters and solutions
                ViewUtils.hide(binding.ivRefreshBookPurchase)
                checkSolutionChapterDownload()
            }
        }
        ViewUtils.hide(binding.mcvLoading)
        // A book without a url has its purchase cleared if downloaded or is removed otherwise, and
        // a book with a url gets the related-books setup.
        if (book!!.url == null) {
            if (book!!.isDownloaded)
                viewModel.clearPurchase(bookId)
            else
                viewModel.removeBook(bookId)
        } else
            hasNoChapterAndSolutions()
        setupBreadCrumb(book!!)
        // This runs synchronously, so a later count emission in updateOpenButton can still change
        // the label to "Open Book".
        if (book!!.isBookForBuying()) {
            binding.ratingLabel.text = "Get this Book"
        }
        // Descriptions longer than 170 characters get a collapsible view; if building it throws,
        // the stack trace is printed and the label keeps whatever it already showed.
        if (book!!.description.length > 170) {
            try {
                ReadMoreOption.Builder(this).textLength(4, 1).moreLabel("View More")
                    .lessLabel("View Less")
                    .moreLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                    .lessLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
                    .labelUnderLine(false).expandAnimation(true)
                    .build()
                    .addReadMoreTo(binding.yearLabel, book!!.description)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The skeleton is hidden on the main dispatcher after all bindings are in place.
        launch(Dispatchers.Main) {
            loadingSkeleton.hide()
        }
    }

    private fun setBookIsLock() {
        launch(Dispatchers.Main) {
            // Each emission of the free saved-book count recomputes the lock flag.
            viewModel.getFreeBookCount().observe(this@DalreVoBookActivity) {
                updateLockState(this@DalreVoBookActivity, it)
            }
        }
    }

    /**
     * The layout flag isFavourite serves as the lock. For example, with no share, a count of 5 and
     * a book not downloaded, it is set to true; a count of 4 or 6, a null count, or a downloaded
     * book gives false.
     */
    private fun updateLockState(activity: DalreVoBookActivity, freeSaveBookCount: Int?) {
        val number_of_books_shared =
            AppPreferences.getInt("ShareBookCount", 0, activity)
        val book_shared_state =
            AppPreferences.getBoolean("isBookShared", false, activity)
        val shouldLock = if (book_shared_state) {
            false
        } else {
            if (freeSaveBookCount != null && freeSaveBookCount == 5 && book?.isDownloaded == false) {
                true
            } else
                false
        }
        binding.isFavourite = shouldLock
    }

    private fun setupBreadCrumb(book: DalreVoBook) {
        // The breadcrumb is shown only when both the category name and id are non-blank; the
        // sub-category part additionally needs its own name and id.
        if (book.category.isNotBlank() && book.categoryId.isNotBlank()) {
            ViewUtils.show(binding.breadCrumbView)
            binding.tvBookCategory.text = book.category
            binding.tvBookCategory.setOnClickListener {
                // Tapping the category reopens it as a CatItem that carries only the name and id.
                DalreVoOnlineCategoryNewActivity.launch(
                    CatItem(
                        book.category,
                        null,
                        null,
                        book.categoryId
                    ), this
                )
            }
            if (book.subCategory.isNotBlank() && book.subCategoryId.isNotBlank()) {
                binding.tvBookSubCategory.text = book.subCategory
                binding.tvBookSubCategory.setOnClickListener {
                    DalreVoOnlineSubCategoryNewActivity.openSubCategory(
                        CatItem(
                            book.subCategory,
                            null,
                            null,
                            book.subCategoryId
                        ), this
                    )
                }
            } else {
                /*hide the breadcrumb arrow and subCategory label if no sub category is available*/
                ViewUtils.hide(binding.tvBookSubCategory)
                ViewUtils.hide(binding.ivBreadCrumbArrow)
            }
        }

    }

    /**
     * A progress dialog is shown until the verification result arrives. A null result only closes
     * the dialog and shows no message.
     */
    private fun verifyPurchase(
        identifier: String,
        orderId: String,
        paymentId: String,
        signature: String,
        userContact: String
    ) {
        ProgressDialogHelper.show(this)
        viewModel.verifyPurchase(identifier, orderId, paymentId, signature, userContact)
            .observe(this, { purchase ->
                ProgressDialogHelper.dismiss()
                if (purchase != null) {
                    // The flag is set before observeBook so that the rebinding sees the purchase,
                    // and the tracking below happens only if a book was already loaded.
                    isBookPurchased = true
                    observeBook()
                    book?.let {
                        // Stores a fixed 1 under this key rather than incrementing a count.
                        MagtappApplication.putInt(
                            "books_purchased",
                            1
                        )
                        MagtappApplication.trackEvent(
                            "in_app_purchase",
                            it.eventPurchaseData
                        )
                    }
                }
            })
    }

}

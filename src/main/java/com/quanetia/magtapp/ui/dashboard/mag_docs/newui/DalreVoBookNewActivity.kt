/*
 * Shows one book, identified by ARG_BOOK_ID. onCreate builds the view model from the injected
 * factory and observes four streams: the book, its external purchase, its saved state and a
 * download count. The book and the saved state can arrive in either order, so each observer
 * applies the saved flag when the other value is already there. Buying runs from invokeBuyClicked
 * to one of three places: the login dialog for guests, an external link, or a store order opened
 * in Checkout. A successful payment is stored first and then checked with verifyPayment, which
 * marks the book purchased. Reading is routed to ThePdfActivity or AppBasicBrowser.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.BookDetailBinding2
import app.docs.dialog.DialogHelper
import app.docs.dialog.PurchaseLoginDialog
import app.docs.dialog.ProgressDialogHelper
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import app.ui.pager.BookDetailPagerAdapter
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import org.json.JSONObject
import java.io.File

/**
 * The book screen (written for its callers: the store adapters, the deep links and the forwarding
 * DalreVoBookActivity start it with a book id; the newui click listeners and the chapter/solution
 * fragments act on it). It fetches the book from the server, binds it to activity_mag_doc_book_new,
 * pages a book's chapters and solutions (BookDetailPagerAdapter), opens the downloaded book, its
 * sample or its chapters, and hands purchases to the store.
 */
class DalreVoBookNewActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener,
    PaymentResultWithDataListener, PurchaseLoginDialog.OnPurchaseOptionListener {

    /**
     * The Kodein container comes from the application. viewModelFactory is resolved from it
     * lazily.
     */
    override val kodein by kodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var viewModel: DalreVoOViewModel
    lateinit var binding: BookDetailBinding2
    /**
     * Holds the latest value from the external-purchase observer. A non-empty link sends a buy tap
     * to the browser instead of Checkout.
     */
    var externalPurchase: DalreVoBookExternalPurchase? = null
    /**
     * Empty until onCreate runs. An intent without the extra leaves it empty.
     */
    private var bookId = ""
    private var currentBook: DalreVoBook? = null
    /**
     * Set when the store creates an order. onPaymentSuccess sends it, so it refers to the order
     * created last.
     */
    private var transactionId = ""
    /**
     * Only books without a url get a pager adapter. Otherwise this stays null.
     */
    private var contents: BookDetailPagerAdapter? = null
    /**
     * Null until isBookSaved emits. setBookData applies it if it arrived before the book.
     */
    private var savedFlag: Boolean? = null

    /**
     * Returns null until the book observer has received its first non-null book.
     */
    fun getBook(): DalreVoBook? = currentBook

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookId = intent.getStringExtra(ARG_BOOK_ID) ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_book_new)
        // Created with the factory here, so the chapter and solution fragments get this one.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DalreVoOViewModel::class.java]
        setupViews()
        // Loading stays on until setBookData runs. A null book shows a toast and leaves it on.
        binding.setLoading(true)
        viewModel.getBookEntity(bookId).observe(this) { book ->
            if (book != null) setBookData(book)
            else showToastMessage(this, "some thing went wrong please try again.")
        }
        viewModel.getExternalPurchase(bookId).observe(this) {
            externalPurchase = it
            binding.setExternalPurchase(it)
        }
        viewModel.isBookSaved(bookId).observe(this) { saved ->
            savedFlag = saved
            // The flag is applied here only when the book is already loaded. Otherwise setBookData
            // applies savedFlag.
            currentBook?.let { it.isDownloaded = saved; binding.setDownloaded(saved) }
        }
        // 8000: the book has no solutions (none stored, or the server has none), so only the chapters tab stays.
        viewModel.getDownloadCount().observe(this) { if (it == 8000) { contents?.showSingleTab(); labelTabs() } }
    }

    private fun setupViews() {
        binding.shareButton.setOnClickListener(CloseActivityClickListener(binding.shareButton, this))
        binding.playIcon.setOnClickListener(ShareClickListener(binding.playIcon, this))
        binding.previewIcon.setOnClickListener(ImageActionClickListener(binding.previewIcon, this))
        binding.shadowCover.setOnClickListener(DelegateClickListener(binding.shadowCover, this))
        binding.menuIcon.setOnClickListener(RefreshBookClickListener(binding.menuIcon, this))
        binding.moreIcon.setOnClickListener(RefreshBookButtonListener(binding.moreIcon, this))
        binding.readLayout.setOnClickListener(DescriptionToggleListener(binding.readLayout, this))
        binding.purchaseLayout.setOnClickListener(RelatedBookToggleListener(binding.purchaseLayout, this))
        binding.sampleLayout.setOnClickListener(DisclaimerToggleListener(binding.sampleLayout, this))
        binding.priceIcon.setOnClickListener(CopyrightPolicyClickListener(binding.priceIcon, this))
        binding.tvReviewPost.setOnClickListener(HeaderClickListener(binding.tvReviewPost, this))
        binding.dateText.setOnClickListener(ReviewPostClickListener(binding.dateText, this))
        binding.freeBookButton.setOnClickListener(ActionTextClickListener2(binding.freeBookButton, this))
        binding.btDownloadFullBook.setOnClickListener(ActionTextClickListener2(binding.btDownloadFullBook, this))
        binding.errorText.setOnClickListener(DownloadClickListener(binding.errorText, this))
        binding.reviewIcon.setOnClickListener(PurchaseClickListener(binding.reviewIcon, this))
        binding.downloadIcon.setOnClickListener(DownloadBookClickListener(binding.downloadIcon, this))
        binding.summaryLayout.setOnClickListener(ExternalPurchaseClickListener(binding.summaryLayout, this))
        binding.optionsLayout.setOnClickListener(LinearLayoutClickListener(binding.optionsLayout, this))
        binding.translatorText.setOnClickListener(TextClickListener(binding.translatorText, this))
        binding.chapterText.setOnClickListener(SecondTextClickListener(binding.chapterText, this))
        binding.formatText.setOnClickListener(com.quanetia.magtapp.ui.dashboard.mag_docs.newui.ActionTextClickListener(binding.formatText, this))
        binding.genreText.setOnClickListener(VisibleTextActionClickListener(binding.genreText, this))
        binding.hintText.setOnClickListener(TextActionClickListener(binding.hintText, this))
        binding.emptyText.setOnClickListener(ActionClickListener(binding.emptyText, this))
        binding.setReadClickListener(View.OnClickListener { invokeOpenBook() })
        binding.setBuyClickListener(View.OnClickListener { invokeBuyClicked() })
        binding.ratingBar.setOnRatingChangeListener { _, rating -> if (rating > 0) ViewUtils.show(binding.tvReviewPost) }
    }

    private fun setBookData(book: DalreVoBook) {
        currentBook = book
        // The saved flag is applied before binding, so the bound book already carries the right
        // isDownloaded.
        savedFlag?.let { book.isDownloaded = it; binding.setDownloaded(it) }
        binding.setBook(book)
        binding.setPurchased(book.is_book_purchased)
        binding.setSample(book.isBookSampleAvailable())
        binding.setDescription(book.description)
        binding.setLoading(false)
        // The event is tracked every time a non-null book is emitted.
        MagtappApplication.trackEvent("dalrevo_book_open", book.eventPacket)
        // The chip is wired only when both the name and the id are present. Otherwise languageText
        // keeps its layout text and gets no listener.
        if (book.category.isNotBlank() && book.categoryId.isNotBlank()) {
            binding.languageText.text = book.category
            binding.languageText.setOnClickListener(CategoryClickListener(binding.languageText, book, this))
        }
        if (book.subCategory.isNotBlank() && book.subCategoryId.isNotBlank()) {
            binding.yearText.text = book.subCategory
            binding.yearText.setOnClickListener(SubCategoryClickListener(binding.yearText, book, this))
        }
        // A book without a url is made of chapters and solutions: its pages list them, fetched from the server
        // unless the book is stored.
        if (book.url == null) {
            contents = BookDetailPagerAdapter(supportFragmentManager, bookId).also { binding.pager.adapter = it }
            binding.tabs.setupWithViewPager(binding.pager)
            labelTabs()
            // The branch depends only on isDownloaded, which savedFlag may just have set.
            if (book.isDownloaded) viewModel.clearPurchase(bookId) else viewModel.removeBook(bookId)
        }
        // A paid book checks for a payment the store has not confirmed yet.
        if (!book.is_book_free) launch(Dispatchers.IO) {
            // The lookup runs on the IO dispatcher. Its result is handed to
            // PaymentVerificationCoroutine on the main thread.
            val pay = viewModel.getRazorpayData(bookId)
            withContext(Dispatchers.Main) { PaymentVerificationCoroutine(pay, this@DalreVoBookNewActivity, false).invokeSuspend() }
        }
    }

    // setupWithViewPager makes the tabs again from the pager's pages, so they are labelled after it and after showSingleTab.
    private fun labelTabs() {
        // getTabAt returns null for a missing index, so after showSingleTab only the first tab is
        // labelled.
        binding.tabs.getTabAt(0)?.text = getString(R.string.book_chapters)
        binding.tabs.getTabAt(1)?.text = getString(R.string.book_solutions)
    }

    /** Opens the downloaded book, or starts its download (chapters and solutions, or the file). */
    fun invokeOpenBook() {
        // Does nothing before the book has loaded.
        val book = currentBook ?: return
        val path = book.localPath
        // All three checks must pass. A book marked downloaded whose file was deleted falls
        // through to the url branches.
        if (book.isDownloaded && path != null && File(path).exists()) {
            // A missing password is passed as an empty string.
            ThePdfActivity.openPdf(this, File(path), book.item_password ?: "", book.is_book_purchased)
        } else if (book.url == null) {
            viewModel.clearPurchase(bookId)
        } else {
            // The null url was handled by the branch above, so url is non-null here.
            AppBasicBrowser.start(this, book.url!!)
        }
        // This is logged after every branch, but not when no book is loaded.
        viewModel.logAction(bookId, "open")
    }

    fun openBookItem(file: DalreVoBookItem) {
        val path = file.localPath
        // A downloaded item's path is used without checking that the file exists. Otherwise its
        // url goes to ThePdfActivity, which downloads http(s) documents.
        if (file.isDownloaded && path != null) ThePdfActivity.openPdf(this, File(path), currentBook?.item_password ?: "", currentBook?.is_book_purchased == true)
        else ThePdfActivity.openPdf(this, file.url)
    }

    fun invokeDownloadSample() {
        // This reads the book setBookData bound to the binding, not currentBook.
        val book = binding.book ?: return
        ThePdfActivity.openPdf(this, book.sample_url!!)
    }

    fun invokeBuyClicked() {
        val book = currentBook ?: return
        // Guests get the login dialog. Both of its choices open LauncherActivity.
        if (AppPreferences.isGuestUser(this)) {
            PurchaseLoginDialog.showPurchaseLoginDialog(this, this)
            return
        }
        // A null externalPurchase gives a null link, which counts as empty and skips this branch.
        if (!externalPurchase?.link.isNullOrEmpty()) {
            AppBasicBrowser.start(this, externalPurchase!!.link!!)
            return
        }
        // The store creates the order; the payment gateway takes it from there and answers
        // onPaymentSuccess / onPaymentError.
        viewModel.createPurchase(bookId).observe(this) { response ->
            val order = response?.data
            // On an invalid response, the server's message is shown when there is one, otherwise
            // the fallback text.
            if (response == null || !response.isDataValid() || order == null) {
                showToastMessage(this, response?.message ?: "Could not start the purchase.")
                return@observe
            }
            transactionId = order.transaction_id ?: ""
            MagtappApplication.trackEvent("book_purchase_clicked", book.eventPacket)
            val options = JSONObject()
            options.put("name", order.item_name)
            options.put("description", order.item_cat_name)
            options.put("image", order.item_image)
            options.put("currency", "INR")
            // The amount is passed on unchanged, with the currency fixed to INR.
            options.put("order_id", order.order_id)
            options.put("amount", order.item_purchase_price)
            options.put("prefill", JSONObject().put("email", order.user_email))
            // Checkout reports back through onPaymentSuccess or onPaymentError, which this
            // activity implements.
            Checkout().open(this, options)
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val data = paymentData!!
        // Stored first, so a verification that does not finish is retried the next time the book opens.
        val purchase = DalreVoBookPurchasedRazorPay(data.orderId, data.paymentId, data.signature, bookId, transactionId, data.userContact)
        viewModel.saveRazorpayPurchase(purchase)
        // The transaction id comes from the field, so it belongs to the order created last.
        verifyPayment(transactionId, data.orderId, data.paymentId, data.signature, data.userContact)
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // A failed payment stores nothing and leaves the purchase state as it was.
        showToastMessage(this, "Payment Failed from Payment Gateway.")
        MagtappApplication.trackEvent("book_purchase_failed", currentBook?.eventPacket)
    }

    override fun onLoginSelected() {
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    override fun onSignUpSelected() {
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    fun invokeShareBook() {
        viewModel.logAction(bookId, "share")
    }

    fun invokeSubmitReview() {
        // The rating is truncated, so 3.5 stars become 3.
        val rating = binding.ratingBar.rating.toInt()
        val review = binding.noteInput.text?.toString() ?: ""
        // A half-star rating also truncates to 0 and is refused here.
        if (rating <= 0) {
            showToastMessage(this, "Please rate the book first.")
            return
        }
        viewModel.submitReview(rating, review, bookId).observe(this) { posted ->
            if (posted == true) {
                // A successful post hides both the post button and the review field. False or null
                // shows the error toast.
                ViewUtils.hide(binding.tvReviewPost)
                ViewUtils.hide(binding.tilWriteReview)
                showToastMessage(this, "Review posted")
            } else showToastMessage(this, "Error while posting review")
        }
    }

    fun verifyPayment(transactionId: String, orderId: String, paymentId: String, signature: String, userContact: String) {
        // The dialog closes on the first emission, whatever its value.
        ProgressDialogHelper.show(this)
        viewModel.verifyPurchase(transactionId, orderId, paymentId, signature, userContact).observe(this) { purchase ->
            ProgressDialogHelper.dismiss()
            // A null purchase leaves the book unpurchased and shows no message.
            if (purchase != null) {
                currentBook?.is_book_purchased = true
                binding.setPurchased(true)
                currentBook?.let { MagtappApplication.trackEvent("in_app_purchase", it.eventPurchaseData) }
            }
        }
    }

    /** Asks for the password of a purchased book whose password is not stored. */
    fun showPasswordDialog() {
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(this).setTitle("Book password").setView(input)
            .setPositiveButton("Ok") { _, _ -> currentBook?.item_password = input.text.toString() }
            .setNegativeButton("Cancel", null).show()
    }

    fun showCoverImage() {
        val image = ImageView(this)
        // Glide is tied to this activity, so the load is cancelled when the activity is destroyed.
        Glide.with(this).load(currentBook?.poster).into(image)
        AlertDialog.Builder(this).setView(image).show()
    }

    fun toggleMoreText() {
        // Toggles between 4 lines and unlimited. Any other current value becomes 4.
        binding.descriptionText.maxLines = if (binding.descriptionText.maxLines == 4) Int.MAX_VALUE else 4
    }

    fun toggleActionText() {
        // Each tap flips genreText between shown and hidden.
        if (binding.genreText.visibility == View.VISIBLE) hideText() else ViewUtils.show(binding.genreText)
    }

    fun hideText() {
        ViewUtils.hide(binding.genreText)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A granted result for request code 3452 opens the sample. An empty result array, as from
        // a cancelled request, goes to super.
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) invokeDownloadSample()
            else showToastMessage(this, "Can't download books without File Write permission.")
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Request 143 (the refresh dialog of a downloaded book) fetches its links and contents again.
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        // Only request code 143 is handled. The call runs on the IO dispatcher.
        if (requestCode == 143) launch(Dispatchers.IO) {
            viewModel.setBookPurchased(bookId, currentBook?.is_book_purchased == true)
        }
    }

    /** Started by the deep link router's "open_book" action and the vertical/horizontal book lists. */
    object ActionTextClickListener {
        /**
         * Both names forward to start, so both put the id into ARG_BOOK_ID.
         */
        fun launch(id: String, context: Context) = start(id, context)
        fun openBook(id: String, context: Context) = start(id, context)
    }

    companion object {
        const val ARG_BOOK_ID = "arg_book_id"

        fun start(id: String, context: Context) {
            // onCreate reads this extra back as bookId.
            context.startActivity(Intent(context, DalreVoBookNewActivity::class.java).putExtra(ARG_BOOK_ID, id))
        }

        fun launch(id: String, context: Context) = start(id, context)
    }
}

// The views the newui listeners name by their layout ids, on the binding's fields.
val BookDetailBinding2.freeBookButton: MaterialTextView get() = titleText2
/**
 * These getters are evaluated on each access and return the binding's own views. Hiding
 * tvReviewPost therefore hides pricePrimaryText, and the same goes for the others.
 */
val BookDetailBinding2.btDownloadFullBook: MaterialTextView get() = subtitleText
val BookDetailBinding2.tvReviewPost: MaterialTextView get() = pricePrimaryText
val BookDetailBinding2.tilWriteReview: TextInputLayout get() = noteLayout

/*
 * Runs a form where a signed-in user picks a PDF, fills in book details, chooses a poster and
 * uploads the book. Category spinners are filled from a view model, and the poster choices are a
 * gallery-picker slot, sample images, a cropped gallery image or a rendering of the PDF's first
 * page. Submitting starts a chain of view-model calls: fetch signed upload URLs, upload the PDF,
 * upload the thumbnail, then create the book record. Each step is started from the observer of the
 * step before it. The created book goes back to the caller as JSON in the result intent. The
 * categories, subCategories, pdfUri and thumbnailPath fields are shared state that later steps
 * read, often by spinner position.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.BookPosterAdapter
import app.adapter.BookCategoryAdapter as SpinnerArrayAdapter
import app.adapter.CategoryArrayAdapter
import app.base.BaseActivity
import app.databinding.FormBinding
import app.docs.dialog.UploadProgressDialog
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import app.storage.StorageUtils
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCategoriesData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookPosterItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadUrlData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.VideoDownloadShareType
import com.pdftron.pdf.config.ViewerBuilder2
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.PdfViewCtrlTabHostFragment
import com.pdftron.pdf.controls.PdfViewCtrlTabHostFragment2
import com.pdftron.pdf.dialog.ViewModePickerDialogFragment
import com.pdftron.pdf.model.FileInfo
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Acts as its own listener for the PDF viewer host, for clicks in the poster list and for the
 * upload progress dialog, so each of those components calls back into this activity.
 */
class DalreVoBookPostActivity : BaseActivity(), KodeinAware,
    PdfViewCtrlTabHostFragment.TabHostListener, BookPosterAdapter.OnPosterClickListener, UploadProgressDialog.UploadProgressListener {
    companion object {
        /**
         * Starts the screen for a result under request code 1457; on success the caller receives
         * RESULT_OK with a "bookData" extra set in onBookCreated.
         */
        fun launch(activity: AppCompatActivity) {
            val intent = Intent(activity, DalreVoBookPostActivity::class.java)
            activity.startActivityForResult(
                intent, 1457
            )

        }

        /**
         * Alias of launch; both open the screen the same way.
         */
        fun start(activity: AppCompatActivity) = launch(activity)

    }

    override val kodein: Kodein by kodein()

    /**
     * Resolved lazily through Kodein, so it is only read once setupViewModel runs in onCreate.
     */
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: FormBinding
    private lateinit var viewModel: DalreVoOViewModel

    /**
     * Indexed directly by the first spinner's position, both in the selection listener and when
     * the request is built, so it must always match the adapter shown in spFirst.
     */
    private var categories: List<BookCategoriesData> = ArrayList()
    private var subCategories: List<BookCategoriesData> = ArrayList()
    /**
     * The first entry is a None-type item that acts as the gallery-picker slot; onItemClick treats
     * position 0 as that slot.
     */
    private var posterItems = arrayListOf<BookPosterItem>()

    /**
     * Request codes that onActivityResult uses to route results; UCrop results arrive under
     * UCrop.REQUEST_CROP instead.
     */
    private var imagePickRequestCode = 0
    private var pdfPickRequestCode = 109
    private var categoryAdapter: SpinnerArrayAdapter? = null
    private var subCategoryAdapter: CategoryArrayAdapter? = null
    private var posterAdapter: BookPosterAdapter? = null


    /**
     * Set only after a picked PDF passes the size check; the submit handler refuses to upload
     * while it is null.
     */
    private var pdfUri: Uri? = null

    /**
     * Held so onTabDocumentLoaded can reach the rendered page and onDestroy can unregister this
     * activity as its host listener.
     */
    private var viewerFragment: PdfViewCtrlTabHostFragment2? = null
    /**
     * Path of the poster image that is uploaded; uploadBook and onBookPdfUploaded read it, and
     * onBookCreated deletes that file.
     */
    private var thumbnailPath = ""

    /**
     * Sets up the screen in order: listeners, then spinners and posters, then the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guest users never see the form; the toast is posted on the main dispatcher and the
        // activity finishes at once, returning before any binding is created.
        if(AppPreferences.isGuestUser(this)){
            launch(Dispatchers.Main){
                showToastMessage(this@DalreVoBookPostActivity, getString(R.string.need_login_upload_book))
            }
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_mag_doc_book_post
        )

        setupToolbar(binding.toolbar)

        // setupSpinners must run before setupViewModel, because the selection listener installed
        // there indexes categories, and the placeholder added in setupSpinners guarantees that
        // index 0 exists.
        setupListeners()
        setupSpinners()
        setupViewModel()
        MagtappApplication.trackEvent("mag_doc_book_upload")
    }


    /**
     * Spinner categories
     *
     *
     * */

    private fun setupSpinners() {
        (categories as ArrayList<BookCategoriesData>).add(BookCategoriesData(category_name = "Select Category"))
        // The spinner starts with only the placeholder, whose id is unset, until the view model
        // delivers the real list.
        categoryAdapter = SpinnerArrayAdapter(
            this, R.layout.spinner_book_category, categories
        )
        binding.spFirst.adapter = categoryAdapter

        // A fresh list is created here and handed to the adapter, which is then the only holder of
        // the poster items used later.
        posterItems = arrayListOf()
        posterItems.add(BookPosterItem().apply { type = VideoDownloadShareType.None })
        posterAdapter = BookPosterAdapter(posterItems, this)

        binding.rvList.adapter = posterAdapter

        // Runs after the adapter exists, because addSamplePosters does nothing while posterAdapter
        // is null.
        addSamplePosters()
    }

    /**
     * A null or empty list is ignored, which leaves the placeholder spinner in place.
     */
    private fun showCategories(list: List<BookCategoriesData>?) {
        if (!list.isNullOrEmpty()) {
            categories = list
            categoryAdapter = SpinnerArrayAdapter(
                this, R.layout.spinner_book_category, categories
            )
            binding.spFirst.adapter = categoryAdapter

            // Preselects the entry with this fixed id when present; indexOfFirst gives -1 when no
            // entry matches, and takeIf drops that, keeping the default selection.
            categories.indexOfFirst { it.id == "55f8bc21-4286-449c-825f-de27e3475930" }
                .takeIf { it >= 0 }?.let {
                    binding.spFirst.setSelection(it)
                }
        }
    }

    /**
     * Also ignores a null or empty list, so the sub-category views stay hidden when there are no
     * sub-categories.
     */
    private fun showSubCategories(list: List<BookCategoriesData>?) {
        if (!list.isNullOrEmpty()) {
            subCategories = list
            subCategoryAdapter = CategoryArrayAdapter(
                this, R.layout.spinner_book_category, subCategories
            )
            binding.spSecond.adapter = subCategoryAdapter

            // Same fixed-id preselection as for categories, applied to the second spinner.
            subCategories.indexOfFirst { it.id == "72261a0a-b5fe-45bf-9b13-1dd1e6870c3d" }
                .takeIf { it >= 0 }?.let {
                    binding.spSecond.setSelection(it)
                }

            // The sub-category views are revealed only after a non-empty list has arrived.
            ViewUtils.show(binding.tvFourth)
            ViewUtils.show(binding.llRoot)
        }

    }

    /**
     * Observes the error codes and the categories from the view model
     * and loads the sub categories when a category is picked.
     * */

    private fun setupViewModel() {
        // The view model is scoped to this activity and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[DalreVoOViewModel::class.java]
        viewModel.resetRepository()

        // Each value from this stream is treated as an error code and passed to handleErrorCode.
        viewModel.getDownloadCount().observe(this) {
            handleErrorCode(it)
        }

        viewModel.getCategoriesData().observe(this) {
            showCategories(it)
        }

        // Selecting an entry, including a call to setSelection in showCategories, asks for its
        // sub-categories. Selecting the placeholder, which has no id, hides the sub-category views
        // instead.
        binding.spFirst.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                if (categories[position].id.isNullOrEmpty()) {
                    ViewUtils.hide(binding.tvFourth)
                    ViewUtils.hide(binding.llRoot)
                } else {
                    loadSubCategories()
                }
            }

        }
    }

    /**
     * Only codes 6000 and 6001 have an effect: 6000 closes the screen and 6001 hides the
     * sub-category views. Null and every other code are ignored.
     */
    private fun handleErrorCode(it: Int?) {
        it?.let {
            when {
                it == 6000 -> {
                    showToastMessage(
                        this, "Some thing went wrong, please again after some time."
                    )
                    finish()
                }
                it == 6001 -> {
                    showToastMessage(
                        this, "Some thing went wrong, please again after some time."
                    )

                    ViewUtils.hide(binding.tvFourth)
                    ViewUtils.hide(binding.llRoot)
                }
            }
        }
    }

    private fun setupListeners() {
        // Falls back to "User" both when the preference is missing and when it reads as null.
        val profileName = AppPreferences.getString("pref_key_profike_name", "User", this) ?: "User"
        binding.etFifth.setText(profileName)

        binding.ivImage.setOnClickListener {
            onBackPressed()
        }

        // Submit handler. Checks run in a fixed order and stop at the first failure: name,
        // description, book type, the two prices when the second type is checked, price order,
        // PDF, then the poster.
        binding.llContent.setOnClickListener {
            val name = binding.etSixth.text.toString().trim()
            val description = binding.etSecond.text.toString().trim()
            val actualPrice = binding.etFourth.text.toString().trim()
            val venderPrice = binding.etThird.text.toString().trim()

            if (name.isEmpty()) {
                showToastMessage(this, "Write book name")
            } else if (description.isEmpty()) {
                showToastMessage(this, "Write some thing about book description")
            } else if (!binding.rbFirst.isChecked && !binding.rbSecond.isChecked) {
                showToastMessage(this, "Select book type")
            } else if (binding.rbSecond.isChecked && actualPrice.isEmpty()) {
                showToastMessage(this, "Write book original price")
            } else if (binding.rbSecond.isChecked && venderPrice.isEmpty()) {
                showToastMessage(this, "Write book discounted price")
            } else if (actualPrice.isNotEmpty() && venderPrice.isNotEmpty() && actualPrice.toInt() <= venderPrice.toInt()) {
                showToastMessage(this, "Write valid book price")
            } else if (pdfUri == null) {
                showToastMessage(this, "Select the book")
            } else {
                // A result of -1, whether from the adapter or because it is null, means no poster
                // is chosen, and submission stops with a toast.
                val selectedPosition = posterAdapter?.getSelectedPosition() ?: -1

                if (selectedPosition != -1) {
                    val posters = posterAdapter?.posters
                    val item = posters?.get(selectedPosition)
                    // A bitmap poster is not a file, so it is drawn into the hidden rlContent view
                    // with the book name, and that view is captured after a 1000 ms delay to give
                    // it time to show the image and text.
                    if (item?.type == VideoDownloadShareType.BitmapType) {
                        ViewUtils.show(binding.rlContent)

                        binding.ivIcon.setImageBitmap(posters?.get(selectedPosition)?.bitmap)
                        binding.tvHint.text = name

                        Handler().apply {
                            postDelayed({

                                // 275x440 has the same 5:8 ratio as the crop in startCrop.
                                val bitmap = StorageUtils.helper.cropAndScaleBitmap(
                                    StorageUtils.helper.captureView(binding.rlContent), 275, 440
                                )
                                thumbnailPath = StorageUtils.helper.saveCacheBitmap(bitmap, this@DalreVoBookPostActivity)
                                ViewUtils.hide(binding.rlContent)

                                // An empty path means the bitmap could not be saved, so the upload
                                // does not start.
                                if (thumbnailPath.isEmpty()) {
                                    showToastMessage(this@DalreVoBookPostActivity, "Select the book thumbnail")
                                } else {
                                    uploadBook()
                                }
                            }, 1000)
                        }
                    } else {
                        // File-type posters, whether cropped from the gallery or rendered from the
                        // PDF, already have a path that is used as is.
                        thumbnailPath = posters?.get(selectedPosition)?.filePath.toString()
                        if (thumbnailPath.isEmpty()) {
                            showToastMessage(this, "Select the book thumbnail")
                        } else {
                            uploadBook()
                        }
                    }
                } else {
                    showToastMessage(this, "Select the book thumbnail")
                }
            }
        }

        // Switching the book type clears both price fields, so prices entered for one type never
        // carry over to the other.
        binding.rbSecond.setOnCheckedChangeListener { _, b ->
            binding.setLoading(b)
            binding.etFourth.setText("")
            binding.etThird.setText("")
        }

        // Opens a picker limited to PDF documents; the chosen URI is checked and loaded in
        // onActivityResult.
        binding.btnChooseBook.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(
                Intent.createChooser(intent, "Select PDF"), pdfPickRequestCode
            )
        }

        // Keeps the poster adapter's book name in step with the name field on every edit.
        binding.etSixth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                posterAdapter?.setBookName(binding.etSixth.text.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })
    }

    /**
     * Starts the upload chain and shows the progress dialog, which the failure branches and
     * onThumbnailUploaded dismiss.
     */
    private fun uploadBook() {

        UploadProgressDialog.showUploadProgress(
            this, this, "Please wait we are uploading your book.."
        )

        val thumbnailFile = File(thumbnailPath)

        var pdfDisplayName = StorageUtils.helper.getDisplayName(pdfUri, this)
        // The same cleanup is applied to both file names. For example, "My Book (v2).pdf" first
        // loses the brackets, giving "My Book v2.pdf", and then has its spaces replaced, giving
        // "My_Book_v2.pdf".
        val invalidChars = "[^A-Za-z0-9_. ]".toRegex()
        pdfDisplayName = pdfDisplayName.replace(invalidChars, "")
        pdfDisplayName = pdfDisplayName.replace(" ","_")
        val posterBookName = thumbnailFile.name.replace(invalidChars, "").replace(" ","_")


        // The returned data carries a signed request and a final URL for the PDF and for the
        // thumbnail, which the next steps use.
        viewModel.getUploadUrls(
            pdfDisplayName, "application/pdf", posterBookName, "image/jpg"
        ).observe(this) {
            onUploadUrlReceived(it)
        }

    }

    /**
     * A null result ends the chain and closes the progress dialog.
     */
    private fun onUploadUrlReceived(data: BookUploadUrlData?) {
        if (data == null) {
            UploadProgressDialog.dismiss()
            return
        }

        // Both prices stay 0 unless the original-price field has text, which only the second book
        // type allows, since switching type clears both fields.
        var actualPrice = 0
        var venderPrice = 0
        if (binding.etFourth.text.toString().isNotEmpty()) {
            actualPrice = binding.etFourth.text.toString().toInt()
            venderPrice = binding.etThird.text.toString().toInt()
        }

        // Arguments are positional and follow BookUploadRequest's constructor order. Both lists
        // are indexed by their spinner's current position; the sub-category is left empty when
        // its spinner holds no selection.
        val request = BookUploadRequest(
            binding.etFirst.text.toString(),
            binding.etSixth.text.toString(),
            categories[binding.spFirst.selectedItemPosition].category_name,
            categories[binding.spFirst.selectedItemPosition].id,
            binding.etSecond.text.toString(),
            data.thumbnail?.url,
            subCategories.getOrNull(binding.spSecond.selectedItemPosition)?.category_name,
            subCategories.getOrNull(binding.spSecond.selectedItemPosition)?.id,
            data.book?.url,
            binding.etFifth.text.toString(),
            actualPrice,
            venderPrice
        )

        // The PDF upload starts only when a signed request is present; its result leads to
        // onBookPdfUploaded along with the prepared request.
        data.book?.signedRequest?.let { signedUrl ->
            viewModel.uploadSignedFile(pdfUri, signedUrl, "application/pdf")
                .observe(this) { onBookPdfUploaded(data, request, it) }
        }
    }

    /**
     * Second step: once the PDF is uploaded, the thumbnail file at thumbnailPath is uploaded to
     * its own signed URL.
     */
    private fun onBookPdfUploaded(
        urlData: BookUploadUrlData, request: BookUploadRequest, uploaded: Boolean
    ) {
        if (!uploaded) {
            UploadProgressDialog.dismiss()
            return
        }

        urlData.thumbnail?.signedRequest?.let { signedUrl ->
            viewModel.uploadSignedFile(Uri.fromFile(File(thumbnailPath)), signedUrl, "image/jpg")
                .observe(this) {
                    onThumbnailUploaded(request, it)
                }
        }
    }

    /**
     * Third step. The dialog is closed as soon as the thumbnail result arrives, so book creation
     * runs without it.
     */
    private fun onThumbnailUploaded(request: BookUploadRequest, uploaded: Boolean) {

        UploadProgressDialog.dismiss()


        if (!uploaded) {
            UploadProgressDialog.dismiss()
            return
        }

        // Sends the request, which already holds the final PDF and thumbnail URLs, to create the
        // book record.
        viewModel.uploadBookCover(request).observe(this) {
            onBookCreated(it)
        }
    }

    /**
     * Last step. A null book stops here; otherwise the caller receives the new book and the screen
     * closes.
     */
    private fun onBookCreated(book: Book?) {
        if (book == null) {
            UploadProgressDialog.dismiss()
            return
        }

        // The local thumbnail file is deleted once the book is created.
        File(thumbnailPath).delete()
        showToastMessage(this, "Your book is uploaded")
        MagtappApplication.trackEvent("mag_doc_book_upload_complete")
        // Reuses the intent that started this activity as the result intent, adding the book
        // serialised by Gson under "bookData".
        val intent = intent
        intent.putExtra("bookData", Gson().toJson(book))
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /**
     * Returns without a request when the selected category has no id, which is the case for the
     * placeholder.
     */
    private fun loadSubCategories() {
        val id: String = categories[binding.spFirst.selectedItemPosition].id ?: return
        viewModel.getCategoryBooksData(id).observe(this) {
            showSubCategories(it)
        }
    }

    /**
     * The crop writes to a new file in the cache directory. Free-style cropping is off so the 5:8 ratio holds, and
     * the output is at most 768x1024 as PNG.
     */
    private fun startCrop(uri: Uri) {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(false)

        // The result comes back to onActivityResult under UCrop.REQUEST_CROP, where onCropResult
        // reads it.
        UCrop.of(uri, Uri.fromFile(File(cacheDir, "poster_crop_${System.currentTimeMillis()}.png")))
            .withAspectRatio(5f, 8f).withMaxResultSize(768, 1024)
            .withOptions(options).start(this)
    }

    /**
     * A crop with no output URI is ignored; otherwise the cropped file is added as a File-type
     * poster and selected.
     */
    private fun onCropResult(data: Intent) {
        val uri = UCrop.getOutput(data)
        uri?.let {
            val path = StorageUtils.helper.getPathFromUri(this, uri).toString()

            posterAdapter?.addPosterAndSelect(
                BookPosterItem().apply {
                    filePath = path; type = VideoDownloadShareType.FileType
                })
        }
    }

    /**
     * Adds five BitmapType sample posters, each given only a remote image url; the submit handler
     * composes these with the book name before saving them.
     */
    private fun addSamplePosters() {
        posterAdapter?.addPoster(BookPosterItem().apply {
            type = VideoDownloadShareType.BitmapType
            url = "https://source.unsplash.com/random/432x768"
        })

        posterAdapter?.addPoster(BookPosterItem().apply {
            type = VideoDownloadShareType.BitmapType
            url = "https://source.unsplash.com/random/432x769"
        })

        posterAdapter?.addPoster(BookPosterItem().apply {
            type = VideoDownloadShareType.BitmapType
            url = "https://source.unsplash.com/random/432x770"
        })

        posterAdapter?.addPoster(BookPosterItem().apply {
            type = VideoDownloadShareType.BitmapType
            url = "https://source.unsplash.com/random/432x771"
        })

        posterAdapter?.addPoster(BookPosterItem().apply {
            type = VideoDownloadShareType.BitmapType
            url = "https://source.unsplash.com/random/432x772"
        })

    }


    /**
     * Shows the picked PDF read-only, so that its first page can be rendered into a poster in
     * onTabDocumentLoaded.
     */
    private fun loadPdfViewer() {
        ViewUtils.show(binding.flContainer)

        // Turns off editing, tabs, fullscreen, quick menus, the page indicator, the bottom bar and
        // the user-crop view mode, so the viewer only displays the document.
        val config = ViewerConfig.Builder()
            .fullscreenModeEnabled(false)
            .multiTabEnabled(false)
            .documentEditingEnabled(false)
            .longPressQuickMenuEnabled(false)
            .showPageNumberIndicator(false)
            .hideViewModeItems(arrayOf(ViewModePickerDialogFragment.ViewModePickerItems.ITEM_ID_USERCROP))
            .showBottomNavBar(false)
            .build()


        // A null builder means the URI cannot be opened; the user is told, and no fragment is
        // created.
        val builder = ViewerBuilder2.withUri(pdfUri)

        if (builder == null) {
            showToastMessage(this, "Failed to Load Document.")
            return
        }

        // The picker button shows the file name. The name field is filled only when empty, without
        // ".pdf", so "Notes.pdf" gives "Notes".
        val title = StorageUtils.helper.getDisplayName(pdfUri, this)
        binding.btnChooseBook.text = title
        if (binding.etSixth.text.isNullOrEmpty()) {
            binding.etSixth.setText(title.replace(".pdf", ""))
        }

        viewerFragment = builder.usingConfig(config)
            .usingCustomToolbar(intArrayOf(R.menu.fragment_viewer_simple))
            .usingNavIcon(R.drawable.ic_arrow_back_white_24dp)
            .build(this)

        // Registers this activity so the viewer calls onTabDocumentLoaded once the document is
        // ready.
        viewerFragment?.addHostListener(this)

        // Replaces whatever is in R.id.frag, so picking another PDF swaps the viewer rather than
        // stacking a second one.
        viewerFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frag, it, null)
            transaction.commit()
        }
    }

    /**
     * Unregisters the host listener before the activity is torn down, while viewerFragment is
     * still set.
     */
    override fun onDestroy() {
        viewerFragment?.removeHostListener(this)
        super.onDestroy()
    }


    /**
     * Cancelled or failed results are ignored; each OK result is routed by its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                pdfPickRequestCode -> {
                    // The file must be non-empty and at most 54915200 bytes. A size of 0 also
                    // rejects a file whose size could not be read.
                    val size = StorageUtils.helper.getFileSize(data?.data, this)

                    if (size != 0L && size <= 54915200L) {
                        pdfUri = data?.data

                        try {
                            // Failure to grant the permission is only printed, and the viewer is
                            // loaded anyway.
                            grantUriPermission(
                                packageName,
                                pdfUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        loadPdfViewer()
                    } else {
                        showToastMessage(this, "You can't select more then 50MB file size.")
                    }

                }

                // The gallery URI is turned into a path, then into a file URI, before it is
                // cropped.
                imagePickRequestCode -> {
                    val uri = data?.data
                    // Converted to a file URI from its path before it is cropped.
                    uri?.let {
                        startCrop(
                            Uri.fromFile(File(StorageUtils.helper.getPathFromUri(this, it)))
                        )
                    }
                }
                UCrop.REQUEST_CROP -> {
                    onCropResult(data!!)
                }
            }
        }
    }

    /**
     * From here on, the viewer host callbacks are empty or return fixed values, except
     * onTabDocumentLoaded, which does the poster work.
     */
    override fun onShowFileInFolder(p1: String?, p2: String?, p3: Int) {

    }

    override fun onOpenDocError(): Boolean {
        return false
    }

    override fun canShowFileCloseSnackbar(): Boolean {
        return true
    }

    override fun canRecreateActivity(): Boolean {
        return true
    }

    override fun canShowFileInFolder(): Boolean {
        return false
    }

    override fun onTabPaused(p1: FileInfo?, p2: Boolean) {

    }

    override fun onTabHostShown() {

    }

    override fun onTabHostHidden() {

    }

    override fun onLastTabClosed() {

    }

    override fun onTabChanged(p1: String?) {

    }

    override fun onNavButtonPressed() {

    }

    override fun onStartSearchMode() {

    }

    fun e1() {

    }

    override fun onJumpToSdCardFolder() {

    }

    override fun onToolbarOptionsItemSelected(p1: MenuItem?): Boolean {
        return false
    }

    override fun onToolbarCreateOptionsMenu(p1: Menu?, p2: MenuInflater?): Boolean {
        return false
    }

    override fun onToolbarPrepareOptionsMenu(p1: Menu?): Boolean {
        return false
    }

    override fun onExitSearchMode() {

    }

    /**
     * Renders page 1 of the loaded PDF as a poster. The listener is registered before
     * getThumbAsync(1) is called, so its result is not missed, and the viewer container is hidden
     * first.
     */
    override fun onTabDocumentLoaded(p1: String?) {
        if (viewerFragment?.currentPdfViewCtrlFragment != null) {
            // Turns the rendered first page into a poster for the book
            viewerFragment?.currentPdfViewCtrlFragment?.pdfViewCtrl?.let {
                it.addThumbAsyncListener { page, pixels, pageWidth, pageHeight ->
                    if (page == 1) {
                        try {
                            // Copies the returned ARGB pixel array row by row, with the page width
                            // as the stride, into a new bitmap of the page size.
                            val bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                            bitmap.setPixels(pixels, 0, pageWidth, 0, 0, pageWidth, pageHeight)
                            viewerFragment = null
                            val bookPosterPath = StorageUtils.helper.savePdfBookPoster(bitmap, this)
                            val item = BookPosterItem()
                            item.apply {
                                filePath = bookPosterPath
                                type = VideoDownloadShareType.FileType
                            }
                            // Hands the saved first-page image to the adapter through
                            // replacePdfPoster. An OutOfMemoryError while building the bitmap is
                            // swallowed, and then no PDF poster appears.
                            posterAdapter?.replacePdfPoster(item)
                        } catch (e: OutOfMemoryError) {
                        }

                    }
                }

            }

            ViewUtils.hide(binding.flContainer)
            viewerFragment?.currentPdfViewCtrlFragment?.pdfViewCtrl?.getThumbAsync(1)
        }
    }

    /**
     * Position 0 is the gallery-picker slot and opens the image picker; any other position selects
     * that poster.
     */
    override fun onItemClick(pos: Int) {
        when (pos) {
            0 -> {
                // Select image from gallery
                val intent =
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                startActivityForResult(
                    intent,
                    imagePickRequestCode
                )

            }
            else -> {
                posterAdapter?.setSelectedPosition(pos)
            }
        }
    }


    /**
     * Handles the storage request made in onResume. A denial closes the screen, while an empty
     * result array and other request codes go to the base class.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToastMessage(this, "Can't continue without File read write permission.")
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The request is made again on every resume while read access is still missing.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 3452
            )
        }
    }
}

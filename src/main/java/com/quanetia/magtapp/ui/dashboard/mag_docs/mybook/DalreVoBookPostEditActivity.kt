/*
 * Edits a book the user has already posted and returns the updated record to the screen that
 * opened it. The book arrives as JSON with its list position; the form is filled from it, and its
 * current poster is downloaded and offered as a thumbnail. The user may pick a new PDF, whose
 * first page is rendered into a poster, or pick and crop an image, or choose a generated poster.
 * On submit the form is checked and signed upload URLs are requested. The new PDF, if any, is
 * uploaded first, then the thumbnail, then the book record. thumbnailPath, pdfUri, the category
 * lists and posterAdapter carry state between these steps.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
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
import androidx.lifecycle.ViewModelProviders

import app.adapter.BookCategoryAdapter
import app.adapter.BookPosterAdapter
import app.adapter.CategoryArrayAdapter
import app.base.BaseActivity
import app.databinding.EditBookBinding as ActivityMagDocBookPostEditBinding
import app.docs.dialog.UploadProgressDialog
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import helpers.showToast
import app.helpers.showToastMessage
import app.storage.StorageUtils
import app.util3.AppPreferences
import app.video2.VideoDownloader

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
import com.yalantis.ucrop.UCrop

import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory

import org.kodein.di.KodeinAware

import org.kodein.di.android.closestKodein

import org.kodein.di.generic.instance

import java.io.File

/**
 * Serves as the listener for poster clicks, upload progress, download events and the PDF tab host;
 * most tab host callbacks do nothing or return a fixed value.
 */
class DalreVoBookPostEditActivity : BaseActivity(), KodeinAware, BookPosterAdapter.OnPosterClickListener,
    UploadProgressDialog.UploadProgressListener ,VideoDownloader.DownloadListener, PdfViewCtrlTabHostFragment.TabHostListener {
    override val kodein by closestKodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var binding: ActivityMagDocBookPostEditBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var categoryAdapter: BookCategoryAdapter
    private lateinit var subCategoryAdapter: CategoryArrayAdapter
    /**
     * Request code for the gallery pick. onActivityResult tests pdfRequestCode first, so the two
     * codes must stay different.
     */
    private var imagePickRequestCode = 0
    /**
     * Nullable and only created in setupAdapters, so every call goes through ?. and does nothing
     * before then.
     */
    private var posterAdapter: BookPosterAdapter? = null
    private var book: Book? = null
    /**
     * Stays -1 when the extra is missing; it is sent back unchanged in the result intent.
     */
    private var bookPosition = 0
    private var downloadMonitor: VideoDownloader? = null
    private var downloadId:Long=0
    private var pdfRequestCode = 109
    /**
     * Null means no new PDF was chosen, so the book keeps its existing url. It is set only when a
     * picked file passes the size check.
     */
    private var pdfUri: Uri? = null
    /**
     * The viewer is only needed to render page 1 into a poster; the reference is cleared once that
     * page arrives.
     */
    private var pdfViewerFragment: PdfViewCtrlTabHostFragment2? = null
    /**
     * Starts as an ArrayList so setupAdapters can cast it and add the placeholder entry;
     * populateCategories later replaces it with server data.
     */
    private var categories: List<BookCategoriesData> = ArrayList()
    private var subCategories: List<BookCategoriesData> = ArrayList()
    private var posterItems:ArrayList<BookPosterItem> = arrayListOf()
    /**
     * Set when the form is submitted; uploadThumbnail reads it and then deletes that file.
     */
    private var thumbnailPath:String=""
    /**
     * Destination of the existing poster download; onPosterDownloaded hands it to the adapter once
     * the download completes.
     */
    private var posterPath:String=""

    companion object {
        /**
         * The caller gets the edited book back under request code 1456, with the extras "bookData"
         * (JSON) and "position".
         */
        fun start(bookData: String, position: Int, activity: AppCompatActivity) {
            val intent = Intent(activity, DalreVoBookPostEditActivity::class.java)
                .putExtra("arg_book_data", bookData)
                .putExtra("arg_book_position", position)
            activity.startActivityForResult(intent, 1456)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, Gson returns null and the activity finishes before any layout
        // is set.
        book = Gson().fromJson(intent.getStringExtra("arg_book_data"), Book::class.java)
        bookPosition = intent.getIntExtra("arg_book_position",-1)
        if (book==null){
            finish()
            return
        }
        // The layout must be bound before the setup calls below, since all of them use binding.
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_mag_doc_book_post_edit
            )
        setSupportActionBar(binding.toolbar)
        // setupListeners starts the poster download before posterAdapter exists. The poster is
        // added only in the completion callback, which goes through the adapter.
        setupListeners()
        setupAdapters()
        // Runs last because its observers and bindBookFields use views and adapters created in the
        // two calls above.
        setupViewModel()
        MagtappApplication.trackEvent("mag_doc_book_edit")
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        viewModel.resetRepository()
        // A value of 6000 closes the screen. A value of 6001 keeps it open but hides the
        // subcategory hint and section. Any other value is ignored.
        viewModel.getDownloadCount().observe(this) {
            it?.let {
                when (it) {
                    6000 -> {
                        showToastMessage(this, "Some thing went wrong, please again after some time.")
                        finish()
                    }
                    6001 -> {
                        showToastMessage(this, "Some thing went wrong, please again after some time.")
                        ViewUtils.hide(binding.hintText)
                        ViewUtils.hide(binding.sectionOne)
                    }
                }
            }
        }

        viewModel.getCategoriesData().observe(this) {
            // The listener is set again on each emission, before populateCategories changes the
            // selection, so the preselected category also loads its subcategories.
            binding.spinnerOne.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {
                    // The placeholder entry has no id, so selecting it hides the subcategory
                    // section instead of loading subcategories.
                    val id = categories[position].id
                    if (id == null || id.isEmpty()) {
                        ViewUtils.hide(binding.hintText)
                        ViewUtils.hide(binding.sectionOne)

                    } else {
                        loadSubCategories()
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            populateCategories(it)
        }
        bindBookFields()

    }


    private fun setupListeners() {
        // The monitor must be registered before downloadPoster runs, because downloadPoster
        // dereferences it with !!.
        val monitor = VideoDownloader(this)
        downloadMonitor = monitor
        monitor.register(this)
        // The poster download starts only when both storage permissions are already held.
        // Otherwise onRequestPermissionsResult starts it once every requested permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadPoster()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3452
            )
        }
        // Only a book with the status "REJECTED" shows the note with its stored reason.
        if (book?.bookStatus == "REJECTED") {
            ViewUtils.show(binding.noteText)
            binding.noteText.text = "Book was rejected earlier due to: " + book?.bookStatusMessage
        }
        val userName = AppPreferences.getString("pref_key_profike_name", "User", this) ?: "User"
        binding.inputFive.setText(userName)
        binding.photo.setOnClickListener { onBackPressed() }
        // Submit handler. Each check runs in order and only the first failure is reported; nothing
        // is uploaded until every check passes.
        binding.formRoot.setOnClickListener {

            val bookName = binding.inputSix.text.toString().trim()
            val bookDescription = binding.inputTwo.text.toString().trim()
            val originalPrice = binding.inputFour.text.toString().trim()
            val discountPrice = binding.inputThree.text.toString().trim()
            if (bookName.isEmpty()) {
                showToastMessage(this, "Write book name")
            } else if (bookDescription.isEmpty()) {
                showToastMessage(this, "Write some thing about book description")
            } else if (!binding.radioYes.isChecked && !binding.radioNo.isChecked) {
                showToastMessage(this, "Select book type")
            } else if (binding.radioNo.isChecked && originalPrice.isEmpty()) {
                showToastMessage(this, "Write book original price")
            } else if (binding.radioNo.isChecked && discountPrice.isEmpty()) {
                showToastMessage(this, "Write book discounted price")
            } else if (originalPrice.isNotEmpty() && discountPrice.isNotEmpty() && originalPrice.toInt() <= discountPrice.toInt()) {
                showToastMessage(this, "Write valid book price")
            } else {
                // -1 means no poster is selected.
                val selectedPosition = posterAdapter?.getSelectedPosition() ?: -1
                if (selectedPosition != -1) {
                    val posters = posterAdapter?.posters
                    val poster = posters?.get(selectedPosition)
                    // For a generated poster, the image and title are drawn into the hidden panel.
                    // After a one-second delay the panel is captured, cropped and scaled to
                    // 275x440, and saved as the thumbnail before it is hidden again.
                    if (poster?.type == VideoDownloadShareType.BitmapType) {
                        ViewUtils.show(binding.panel)
                        binding.actionIcon.setImageBitmap(poster?.bitmap)
                        binding.footerText.text = bookName
                        Handler().postDelayed({
                            val bitmap = StorageUtils.helper.cropAndScaleBitmap(
                                StorageUtils.helper.captureView(binding.panel),
                                275,
                                440
                            )
                            thumbnailPath = StorageUtils.helper.savePdfBookPoster(bitmap, this)
                            ViewUtils.hide(binding.panel)
                            if (thumbnailPath.isEmpty()) {
                                showToastMessage(this, "Select the book thumbnail")
                            } else {
                                uploadBook()
                            }
                        }, 1000)

                    } else {
                        // Posters of any other type already point at a file, so their path is used
                        // directly.
                        thumbnailPath = poster?.filePath.toString()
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
        // Switching the paid option passes its state to the binding and clears both price fields,
        // so old prices do not carry across.
        binding.radioNo.setOnCheckedChangeListener { _, isChecked ->

            binding.setReadOnly(isChecked)
            binding.inputFour.setText("")
            binding.inputThree.setText("")
        }

        // Opens a chooser for PDF files; the result comes back to onActivityResult under
        // pdfRequestCode.
        binding.label.setOnClickListener {

            val intentG = Intent(Intent.ACTION_GET_CONTENT)
            intentG.type = "application/pdf"
            intentG.addCategory(Intent.CATEGORY_OPENABLE)
            intentG.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(Intent.createChooser(intentG, "Select PDF"), pdfRequestCode)
        }
        binding.inputSix.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the adapter's copy of the title current while the user types.
                posterAdapter?.setBookName(binding.inputSix.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
    }

    /**
     * Shows the progress dialog, works out upload names for the PDF and thumbnail, and asks for
     * signed URLs. The uploads are then chained in order, and every failure branch dismisses the
     * dialog.
     */
    private fun uploadBook() {
        MagtappApplication.trackEvent("mag_doc_book_update")
        UploadProgressDialog.showUploadProgress(this, this, "Please wait we are updating your book..")
        val thumbnailFile = File(thumbnailPath)
        // Removes every character that is not a letter, digit, underscore, dot or space; spaces
        // then become underscores. For example, "My Book (v2).pdf" becomes "My_Book_v2.pdf".
        val regex = Regex("[^A-Za-z0-9_. ]")
        // Used as the PDF name when no new PDF was picked, because a PDF upload URL is still
        // requested.
        var pdfName = "avatar.pdf"
        pdfUri?.let {
            pdfName = StorageUtils.helper.getDisplayName(it, this)
        }
        pdfName = pdfName.replace(regex, "").replace(" ", "_")
        var coverName = thumbnailFile.name
        coverName = coverName.replace(regex, "").replace(" ", "_")
        viewModel.getUploadUrls(pdfName, "application/pdf", coverName, "image/jpg")
            .observe(this) {
                if (it != null) {
                    var originalPrice = 0
                    var discountPrice = 0
                    // Prices are parsed only when the original price field has text; otherwise
                    // both are sent as 0, which bindBookFields later reads as a free book.
                    if (binding.inputFour.text.toString().isNotEmpty()) {
                        originalPrice = binding.inputFour.text.toString().toInt()
                        discountPrice = binding.inputThree.text.toString().toInt()
                    }
                    // Without a new PDF the record keeps the existing file url; otherwise it
                    // points at the url just issued for the upload.
                    val pdfBook = if (pdfUri==null) book?.url else it.book?.url
                    // The category comes from the current spinner position. getOrNull yields a
                    // null subcategory when no subcategories were loaded. book?.id ties the
                    // request to the existing record.
                    val bookRequest = BookUploadRequest(
                        binding.inputOne.text.toString(),
                        binding.inputSix.text.toString(),
                        categories[binding.spinnerOne.selectedItemPosition].category_name,
                        categories[binding.spinnerOne.selectedItemPosition].id,
                        binding.inputTwo.text.toString(),
                        it.thumbnail?.url,
                        subCategories.getOrNull(binding.spinnerTwo.selectedItemPosition)?.category_name,
                        subCategories.getOrNull(binding.spinnerTwo.selectedItemPosition)?.id,
                        pdfBook,
                        binding.inputFive.text.toString(),
                        originalPrice,
                        discountPrice,
                        book?.id
                    )

                    // With no new PDF, the thumbnail is uploaded at once. Otherwise the PDF goes
                    // to its signed URL first, and the thumbnail follows only if that upload
                    // succeeds.
                    if (pdfUri == null) {
                        uploadThumbnail(it, bookRequest)
                    } else {
                        it.book?.signedRequest?.let { signedRequest ->
                            viewModel.uploadSignedFile(pdfUri, signedRequest, "application/pdf").observe(this) { bookUploadedOnS3 ->
                                if (bookUploadedOnS3) {
                                    uploadThumbnail(it, bookRequest)
                                } else {
                                    UploadProgressDialog.dismiss()
                                }
                            }

                        }
                    }
                } else {
                    UploadProgressDialog.dismiss()

                }
            }
    }

    /**
     * Uploads the thumbnail file to its signed URL. The dialog is dismissed and the local file
     * deleted whatever the outcome. Only after a successful upload is the book record sent.
     */
    private fun uploadThumbnail(uploadData: BookUploadUrlData, bookRequest: BookUploadRequest) {
        uploadData.thumbnail?.signedRequest?.let {
            viewModel.uploadSignedFile(Uri.fromFile(File(thumbnailPath)), it, "image/jpg").observe(this) { uploadedOnS3 ->

                UploadProgressDialog.dismiss()
                File(thumbnailPath).delete()
                if (uploadedOnS3) {
                    viewModel.uploadBook(bookRequest)
                        .observe(this) { data ->
                            if (data != null) {
                                showToastMessage(this, "your book is updated")

                                // The launching intent is reused as the result, so its original
                                // extras travel back alongside the updated book JSON and position.
                                val intent = this.intent
                                intent.putExtra("bookData",Gson().toJson(data))
                                intent.putExtra("position",bookPosition)
                                setResult(RESULT_OK,intent)
                                finish()
                            } else {
                                UploadProgressDialog.dismiss()
                            }
                        }

                } else {
                    UploadProgressDialog.dismiss()
                }
            }
        }
    }

    private fun loadSubCategories() {
        // Uses the spinner's current selection, not the position passed to the listener. A
        // category without an id loads nothing.
        categories[binding.spinnerOne.selectedItemPosition].id?.let {
            viewModel.getCategoryBooksData(it)
                .observe(this) {
                    populateSubCategories(it)
                }
        }
    }

    /**
     * A null or empty list leaves the placeholder adapter in place. Otherwise the list replaces
     * categories, and the first entry whose id matches the book's cat_id is preselected.
     */
    private fun populateCategories(list: List<BookCategoriesData>?) {
        if (list != null && list.isNotEmpty()) {
            categories = list
            categoryAdapter= BookCategoryAdapter(this, R.layout.spinner_book_category, categories)
            binding.spinnerOne.adapter = categoryAdapter

            for ((i, c) in list.withIndex()) {
                if (c.id==book?.cat_id){
                    binding.spinnerOne.setSelection(i)
                    return
                }
            }

        }
    }

    /**
     * The subcategory hint and section become visible only when a non-empty list arrives. The
     * first entry matching the book's scat_id is preselected.
     */
    private fun populateSubCategories(list: List<BookCategoriesData>?) {
        if (list != null && list.isNotEmpty()) {
            subCategories = list
            subCategoryAdapter= CategoryArrayAdapter(this, R.layout.spinner_book_category, subCategories)
            binding.spinnerTwo.adapter = subCategoryAdapter
            ViewUtils.show( binding.hintText)
            ViewUtils.show( binding.sectionOne)

            for ((i, c) in list.withIndex()) {
                if (c.id==book?.scat_id){
                    binding.spinnerTwo.setSelection(i)
                    return
                }
            }
        }
    }

    /**
     * Open pdf viewer when pdf selected
     * */
    private fun openPdfViewer() {
        // The container is shown so the viewer fragment can load; onTabDocumentLoaded hides it
        // again once page 1 is requested.
        ViewUtils.show(binding.container)
        val viewerConfig = ViewerConfig.Builder().fullscreenModeEnabled(true)
            .multiTabEnabled(true)
            .documentEditingEnabled(true)
            .longPressQuickMenuEnabled( true)
            .showPageNumberIndicator( false)
            .hideViewModeItems(arrayOf(com.pdftron.pdf.dialog.ViewModePickerDialogFragment.ViewModePickerItems.ITEM_ID_USERCROP))
            .showBottomNavBar(true)
            .build()
        // A null builder means the URI could not be opened, so no fragment is created and the
        // label is left unchanged.
        val builder = ViewerBuilder2.withUri(pdfUri)
        if (builder ==null){
            showToastMessage(this, "Failed to Load Document.")
            return
        }
        val pdfName=StorageUtils.helper.getDisplayName(pdfUri, this)
        binding.label.text=pdfName

        // The title is filled from the file name only when empty; "notes.pdf" becomes "notes".
        if (binding.inputSix.text.isNullOrEmpty()){
            binding.inputSix.setText(pdfName.replace(".pdf",""))
        }


        pdfViewerFragment = builder.usingConfig(viewerConfig)
            .build(this)
        // Registering the activity as host listener is what makes onTabDocumentLoaded fire for
        // this document.
        pdfViewerFragment?.addHostListener(this)


        if (pdfViewerFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frag, pdfViewerFragment!!, null)
            transaction.commit()
        }
    }


    /**
     * Populate binding with book data
     * */

    private fun bindBookFields()
    {

        // Either price being 0 marks the book as free. For example, a book priced 200 with
        // discount 0 gets the free option and no price text.
        binding.setBook(book)
        if (book?.orig_price==0 || book?.discounted_price==0){
            binding.radioYes.isChecked=true
        }
        else{
            // Checking this option fires its listener, which clears both price fields, so the
            // prices must be set after it.
            binding.radioNo.isChecked=true
            binding.inputFour.setText(book?.orig_price.toString())
            binding.inputThree.setText(book?.discounted_price.toString())
        }
    }

    /**
     * Setup the required adapter
     * */
    private fun setupAdapters()
    {
        (categories as ArrayList<BookCategoriesData>).add(BookCategoriesData(category_name = "Select Category"))
        // At this point the list holds only the placeholder entry without an id, until
        // populateCategories replaces it.
        categoryAdapter = BookCategoryAdapter(this, R.layout.spinner_book_category, categories)
        binding.spinnerOne.adapter = categoryAdapter

        posterItems = arrayListOf()
        // The item at position 0 is the add-image entry; onItemClick opens the gallery for it
        // instead of selecting it.
        posterItems.add(BookPosterItem(type = VideoDownloadShareType.None))
        posterAdapter = BookPosterAdapter(posterItems, this)
        binding.list.adapter = posterAdapter

        // Five generated posters follow the add-image entry. Their image URLs differ only in the
        // requested height.
        addDefaultPosters()

    }




    private fun cropImage(file: Uri) {
        // The crop is saved as PNG, and the crop box keeps the fixed aspect ratio set below.
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(false)

        // The crop writes to a new file in the cache folder, at a 5:8 ratio and at most 768x1024. Its result
        // comes back under request code 69.
        UCrop.of(file, Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.png")))
            .withAspectRatio(5f, 8f)
            .withMaxResultSize(768, 1024)
            .withOptions(options)
            .start(this, 69)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == pdfRequestCode) {
                val fileSize = StorageUtils.helper.getFileSize(data?.data, this)
                // A size of 0 is rejected along with anything above the limit; in both cases
                // pdfUri keeps its previous value.
                if (fileSize != 0L && fileSize <= 54915200L) {
                    pdfUri = data?.data
                    try {
                        // Failures here are only logged; the viewer is opened either way.
                        grantUriPermission(
                            packageName,
                            pdfUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    openPdfViewer()
                } else {
                    showToastMessage(this, "You can't select more then 50MB file size.")
                }
            } else if (requestCode == imagePickRequestCode) {
                val imageUri = data?.data
                if (imageUri != null) {
                    // The picked image is converted to a file path and passed to the cropper; the
                    // cropped file returns under code 69.
                    val path = StorageUtils.helper.getPathFromUri(this, imageUri)
                    val croppedUri = Uri.fromFile(File(path))
                    cropImage(croppedUri)
                }
            } else if (requestCode == 69) {
                //image crop result
                onCropResult(data!!)
            }
        }
    }

    /**
     * Call when image crop done, take the cropped image from file path and add it to poster list
     * */
    private fun onCropResult(data: Intent) {
        // The cropped file is added to the poster list as a file poster and selected at once.
        val fileUri = UCrop.getOutput(data)
        fileUri?.let {
            val path = StorageUtils.helper.getPathFromUri(this, it).toString()
            val poster = BookPosterItem()
            poster.filePath = (path)
            poster.type = VideoDownloadShareType.FileType
            posterAdapter?.addPosterAndSelect(poster)
        }
    }

    private fun addDefaultPosters()
    {
        posterAdapter?.addPoster(BookPosterItem(type= VideoDownloadShareType.BitmapType,url = "https://source.unsplash.com/random/432x768"))
        posterAdapter?.addPoster(BookPosterItem(type= VideoDownloadShareType.BitmapType, url = "https://source.unsplash.com/random/432x769"))
        posterAdapter?.addPoster(BookPosterItem(type= VideoDownloadShareType.BitmapType, url = "https://source.unsplash.com/random/432x770"))
        posterAdapter?.addPoster(BookPosterItem(type= VideoDownloadShareType.BitmapType, url = "https://source.unsplash.com/random/432x771"))
        posterAdapter?.addPoster(BookPosterItem(type= VideoDownloadShareType.BitmapType, url = "https://source.unsplash.com/random/432x772"))
    }

    private fun downloadPoster()
    {
        // The form is marked editable while the poster downloads; onPosterDownloaded turns this
        // off again.
        binding.setEditable(true)
        val imageFileName = "${(System.currentTimeMillis())}.WEBP"
        // This path is what the adapter later receives, so it must name the same file as the
        // download destination set below.
        posterPath = StorageUtils.helper.getDownloadsDir().path + "/PDFBookPoster/" + imageFileName
        val uri = Uri.parse(book?.poster)
        val request = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/PDFBookPoster/" + imageFileName
            )
            setMimeType("*/*")
        }

        // The id returned by enqueue is handed to the monitor, which reports completion or failure
        // back to this activity.
        downloadId = ContextUtils.getDownloadManager(this).enqueue(request)
        downloadMonitor!!.addDownload(downloadId)
    }

    private fun onPosterDownloaded()
    {
        binding.setEditable(false)
        val poster =BookPosterItem()
        poster.filePath=posterPath
        // The downloaded current poster is marked as already uploaded and selected, so submitting
        // unchanged reuses it as the thumbnail.
        poster.type= VideoDownloadShareType.UploadedType
        posterAdapter?.addPosterAndSelect(poster)
    }

    override fun onItemClick(position: Int) {
        // Position 0 opens the gallery; any other position just changes the selection.
        if (position==0){
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), imagePickRequestCode
            )
        }else{
            posterAdapter?.setSelectedPosition(position)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3452 matches the request made in setupListeners; the download starts only if every
        // permission was granted.
        if (requestCode == 3452 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            downloadPoster()
        }
    }

    /**
     * Progress and start events are ignored; only completion and failure act.
     */
    override fun onDownloadProgress(progress: Int, downloadId: Long) {

    }

    override fun onDownloadStarted(downloadId: Long) {

    }

    override fun onDownloadComplete(downloadId: Long) {
        // Posted to the UI thread because it touches binding and the adapter, whichever thread
        // calls back. The poster is added once its download has completed.
        runOnUiThread{onPosterDownloaded()}
    }

    /**
     * Without the existing poster the screen cannot continue, so it closes after the message.
     */
    override fun onDownloadFailed(reason: Int) {
        showToast(this,"book downloading fail, please try again.")
        finish()
    }

    /**
     * Once the document loads, a thumbnail listener is attached and page 1 is requested
     * asynchronously. The rendered pixels arrive in onPdfPageRendered while the viewer stays
     * hidden.
     */
    override fun onTabDocumentLoaded(tag: String?) {
        pdfViewerFragment?.currentPdfViewCtrlFragment?.let {
            pdfViewerFragment?.currentPdfViewCtrlFragment?.pdfViewCtrl?.addThumbAsyncListener { pageNum, image, width, height ->
                onPdfPageRendered(
                    pageNum,
                    image,
                    width,
                    height
                )
            }
            ViewUtils.hide(binding.container)
            pdfViewerFragment?.currentPdfViewCtrlFragment?.pdfViewCtrl?.getThumbAsync(1)
        }
    }

    private fun onPdfPageRendered(
        pageNum: Int,
        image: IntArray?,
        width:  Int,
        height: Int
    ) {
        // Only page 1 is used. Its pixels are copied row by row with a stride equal to the width,
        // saved as PNG, and put in place of any earlier PDF poster. An out-of-memory error leaves
        // the poster list unchanged.
        if (pageNum==1){
            try {
                val bitmp =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmp.setPixels(image, 0, width, 0, 0, width, height)
                val uri = StorageUtils.helper.saveBitmapAsPng(bitmp, this)
                val poster = BookPosterItem()
                poster.filePath = (uri)
                poster.type = VideoDownloadShareType.FileType
                posterAdapter?.replacePdfPoster(poster)
                pdfViewerFragment=null
            }catch (e:OutOfMemoryError){}
        }
    }

    /**
     * The tab host callbacks from here on have empty bodies.
     */
    override fun onLastTabClosed() {
    }

    override fun onExitSearchMode() {
    }

    override fun onJumpToSdCardFolder() {
    }

    override fun onTabPaused(model: com.pdftron.pdf.model.FileInfo?, state: Boolean) {

    }

    /**
     * The boolean callbacks return false, except canRecreateActivity and canShowFileCloseSnackbar,
     * which return true.
     */
    override fun onOpenDocError(): Boolean {
        return false
    }

    override fun onToolbarPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun onToolbarOptionsItemSelected(item: MenuItem?): Boolean {
        return false
    }

    override fun onToolbarCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?): Boolean {
        return false
    }

    override fun onTabHostShown() {

    }

    override fun onTabHostHidden() {

    }

    fun e1() {

    }

    override fun canShowFileInFolder(): Boolean {
        return false
    }

    override fun canRecreateActivity(): Boolean {
        return true
    }

    override fun onTabChanged(text: String?) {

    }

    override fun onStartSearchMode() {

    }

    override fun onShowFileInFolder(first: String?, second: String?, value: Int) {
    }

    override fun onNavButtonPressed() {

    }

    override fun canShowFileCloseSnackbar(): Boolean {
        return true
    }
}

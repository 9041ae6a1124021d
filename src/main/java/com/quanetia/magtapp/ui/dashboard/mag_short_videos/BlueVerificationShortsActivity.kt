/*
 * Collects a blue-tick verification request for a shorts profile: a category, three ID photos
 * (front, back and pan), a reason, social handles, a comment and a 10-digit registered number.
 * When the view model's verification data arrives, it fills the form and decides whether the form
 * can be edited. Submitting checks the fields in a fixed order, then gets upload URLs from the
 * view model, uploads the three images one after another, and finally sends the details with the
 * uploaded URLs. The shared field uploadUrlData decides whether a resubmit repeats the uploads,
 * and each newly chosen image clears it. Each image passes through a permission check, the picker
 * and compression (or a crop) into the path field that imageTarget selects.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import app.videocover.CategoryNameAdapter as ViewModelAdapterHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.VerificationData
import app.ui.profile.ProfileVideoViewModel
import app.ui.profile.ProfileViewModelFactory as UserProfileModelFactory
import com.yalantis.ucrop.UCrop
import app.databinding.ToolbarFormBinding
import app.docs.dialog.ProgressDialogHelper
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import app.storage.FilePathResolver as FileUtils

class BlueVerificationShortsActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()

    /**
     * The factory is resolved lazily from the Kodein container and is first read in
     * setupViewModel.
     */
    private val viewModelFactory by instance<UserProfileModelFactory>()

    private lateinit var binding: ToolbarFormBinding
    private lateinit var viewModel: ProfileVideoViewModel
    /**
     * Holds the last verification data whose status was not empty; populateFields dereferences it
     * with !!, so handleVerificationData stores it before calling populateFields.
     */
    private var verificationData: VerificationData? = null

    /**
     * Request code for the gallery pick; onActivityResult compares against it, while crop results
     * arrive with UCrop.REQUEST_CROP instead.
     */
    private val imagePickRequestCode: Int = 0
    private var imageTarget: Int = 0

    /**
     * Null means the current images have no upload URLs yet. It is set when
     * getVerificationUploadUrls emits a non-null value and reset whenever an image changes.
     * submitVerification uses it to choose between a full upload and a details-only resend.
     */
    private var uploadUrlData: ProfileVerificationUrlData? = null

    /**
     * An empty path means no photo has been chosen for that slot, and submitVerification refuses
     * to send until all three are filled.
     */
    private var frontImagePath: String = ""
    private var backImagePath: String = ""
    private var panImagePath: String = ""
    /**
     * Index 0 holds a prompt rather than a category, which is why submitVerification rejects
     * positions of 0 or less.
     */
    private var categories = ArrayList<String>()
    private lateinit var categoryAdapter: ViewModelAdapterHolder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupViews and setupViewModel. setupViews runs first so
        // the category list is filled before any verification data reaches populateFields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blue_verification_shorts)
        setupViews()
        setupViewModel()
        MagtappApplication.logEvent("shorts_blue_tick_verification")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 3452 is the code that requestStoragePermission uses. Only one permission is requested,
        // so only the first result is checked. An empty grantResults, as from an interrupted
        // request, goes to super.
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                // permission denied
                showToastMessage("Can't change profile without File read write permission.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileVideoViewModel::class.java)

        //Observers
        viewModel.getUploadCount().observe(this, {
            handleVerificationStatusCode(it)
        })

        viewModel.getVerificationData().observe(this, {
            handleVerificationData(it)
        })
    }

    /**
     * Null data, or data with a null or empty status, is ignored, so the form keeps the empty
     * label and active state set in setupViews. NOT_APPLIED is shown as an empty label. The form
     * stays editable only for an empty label or REJECTED. For example, REJECTED gives the label
     * REJECTED, an active form and a "Re-Submit" button, and any other status shows that status
     * and makes the form inactive.
     */
    private fun handleVerificationData(verificationData: VerificationData?) {
        verificationData?.let { data ->
            if (data.status.isNullOrEmpty()) {
                return
            }
            this.verificationData = data
            var status = data.status!!
            if (data.status == "NOT_APPLIED") {
                status = ""
            }

            if (data.status == "REJECTED") {
                binding.submitButton.text = "Re-Submit"
            }

            binding.setLabel(status)
            binding.setActive(status.isEmpty() || status == "REJECTED")
            populateFields()
        }
    }

    /**
     * Social accounts come as "platform@handle" strings. For example, "instagram@abc" puts "abc"
     * in the Instagram field. An entry matching none of the five prefixes is skipped, and a later
     * entry for the same platform overwrites an earlier one.
     */
    private fun populateFields() {
        verificationData!!.let {
            binding.etProfileDesc.setText(it.verificationReason?.toString() ?: "")
            binding.etComment.setText(it.message?.toString() ?: "")
            binding.etRegisteredNo.setText(it.phoneNumber?.toString() ?: "")

            it.socialAccounts.forEach { account ->
                when {
                    account.startsWith("facebook@") -> {
                        binding.etFacebook.setText(account.removePrefix("facebook@"))
                    }
                    account.startsWith("instagram@") -> {
                        binding.etInstagram.setText(account.removePrefix("instagram@"))
                    }
                    account.startsWith("twitter@") -> {
                        binding.twitterEditText.setText(account.removePrefix("twitter@"))
                    }
                    account.startsWith("youtube@") -> {
                        binding.youtubeEditText.setText(account.removePrefix("youtube@"))
                    }
                    account.startsWith("whatsapp@") -> {
                        binding.whatsappEditText.setText(account.removePrefix("whatsapp@"))
                    }
                }
            }

            // Saved files are loaded in the order front, back, pan, and a list of any other size
            // than 1 to 3 loads nothing. Only the previews change here; the path fields stay
            // empty, so submitVerification still asks for all three photos.
            if(it.verificationFiles.isNotEmpty()) {
                when(it.verificationFiles.size) {
                    1 -> {
                        Glide.with(this).load(it.verificationFiles[0]).into(binding.frontImageView)
                    }
                    2 -> {
                        Glide.with(this).load(it.verificationFiles[0]).into(binding.frontImageView)
                        Glide.with(this).load(it.verificationFiles[1]).into(binding.backImageView)
                    }
                    3 -> {
                        Glide.with(this).load(it.verificationFiles[0]).into(binding.frontImageView)
                        Glide.with(this).load(it.verificationFiles[1]).into(binding.backImageView)
                        Glide.with(this).load(it.verificationFiles[2]).into(binding.panImageView)
                    }
                }
            }

            // The first category equal to the saved one is selected; with no match the spinner
            // keeps its current position.
            for (i in 0 until categories.size) {
                if (categories[i] == it.profileCategory) {
                    binding.categoryList.setSelection(i)
                    break
                }
            }
        }

    }

    /**
     * The request needs uploadUrlData with all three URLs present, because they are read with !!.
     * The images go in the order front, back, pan, and the other values are the text currently in
     * the fields. The progress dialog is hidden and the screen is closed whether the result is
     * true or false.
     */
    private fun updateProfileVerificationDetail() {
        CoroutineScope(Dispatchers.Main).launch {
            val images = arrayListOf(
                uploadUrlData!!.front!!.url!!,
                uploadUrlData!!.back!!.url!!,
                uploadUrlData!!.pan!!.url!!
            )
            val verificationDetailsRequest = ProfileVerificationDetailsRequest(
                binding.categoryList.selectedItem.toString(),
                images,
                binding.etProfileDesc.text.toString(),
                binding.etFacebook.text.toString(),
                binding.etInstagram.text.toString(),
                binding.twitterEditText.text.toString(),
                binding.youtubeEditText.text.toString(),
                binding.whatsappEditText.text.toString(),
                binding.etComment.text.toString(),
                binding.etRegisteredNo.text.toString()
            )

            viewModel.submitVerificationDetails(verificationDetailsRequest).observe(this@BlueVerificationShortsActivity, {
                ProgressDialogHelper.hide()
                if (it) {
                    showToastMessage("profile verification send successful")
                    finish()
                } else {
                    showToastMessage("Error while verify your profile")
                    finish()
                }
            })
        }
    }

    /**
     * First of three chained uploads: front, then back, then pan, then the details. Each step
     * starts the next only when its upload reports true, so a false result starts no further step.
     */
    private fun uploadFrontImageOnUrl() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.uploadVerificationFile(uploadUrlData!!.front!!.signedRequest!!, frontImagePath, "").observe(this@BlueVerificationShortsActivity, {
                if (it) {
                    uploadBackImageOnUrl()
                }
            })
        }
    }

    private fun uploadBackImageOnUrl() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.uploadVerificationFile(uploadUrlData!!.back!!.signedRequest!!, backImagePath, "").observe(this@BlueVerificationShortsActivity, {
                if (it) {
                    uploadPanImageOnUrl()
                }
            })
        }
    }

    private fun uploadPanImageOnUrl() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.uploadVerificationFile(uploadUrlData!!.pan!!.signedRequest!!, panImagePath, "").observe(this@BlueVerificationShortsActivity, {
                if (it) {
                    updateProfileVerificationDetail()
                }
            })
        }
    }

    // 9005: submitting the verification failed, 9006: loading the verification status failed
    private fun handleVerificationStatusCode(statusCode: Int?) {
        // Codes other than 9005 and 9006 are ignored. 9005 hides the progress and keeps the screen
        // open so the form can be sent again, while 9006 closes the screen.
        statusCode?.let {
            when (statusCode) {
                9005 -> {
                    ProgressDialogHelper.hide()
                    showToastMessage("Error while profile verification")
                }
                9006 -> {
                    showToastMessage("Error while get verification status")
                    finish()
                }
            }
        }
    }

    /**
     * The checks run in order and only the first failing one is reported, as a toast for the
     * spinner and photos or as a field error for the text. The number must be exactly 10
     * characters, so "98765" fails. If isNetworkConnected() returns false, no branch runs.
     */
    private fun submitVerification() {

        when {
            binding.categoryList.selectedItemPosition <= 0 -> {
                showToastMessage("Please select a category for the profile")
            }
            frontImagePath.isEmpty() -> {
                showToastMessage("Please select front photo of your id")
            }
            backImagePath.isEmpty() -> {
                showToastMessage("Please select back photo of your id")
            }
            panImagePath.isEmpty() -> {
                showToastMessage("Please select photo of your pan")
            }
            binding.etProfileDesc.text!!.isEmpty() -> {
                binding.messageEditTextLayout.error = "Please share why this Profile should be verified"
            }
            binding.etRegisteredNo.text!!.isEmpty() -> {
                binding.contactNumberEditTextLayout.error = "Please share your registered number for communication"
            }
            binding.etRegisteredNo.text!!.length != 10 -> {
                binding.contactNumberEditTextLayout.error = "Please enter valid mobile number"
            }
            isNetworkConnected() -> {
                // With no URLs yet, the file name and extension of each chosen image are sent to
                // get signed upload targets. Only a non-null reply starts the upload chain.
                if (uploadUrlData == null) {

                    // show progress dialog
                    ProgressDialogHelper.show(this)
                    val frontFile = File(frontImagePath)
                    val backFile = File(backImagePath)
                    val panFile = File(panImagePath)
                    viewModel.getVerificationUploadUrls(

                        frontFile.name,
                        frontFile.extension,

                        backFile.name,
                        backFile.extension,

                        panFile.name,
                        panFile.extension

                    ).observe(this, { uploadUrl ->
                        if (uploadUrl != null) {
                            // keep the upload urls and start uploading the images
                            uploadUrlData = uploadUrl
                            uploadFrontImageOnUrl()
                        }
                    })
                } else {
                    // images are already uploaded, only the details are submitted again
                    ProgressDialogHelper.show(this)
                    // The URLs kept from an earlier run are reused, so only the details are sent
                    // again.
                    updateProfileVerificationDetail()
                }
            }
        }

    }

    private fun setupViews() {
        // The defaults are an empty label and an editable form until verification data arrives.
        binding.setLabel("")
        binding.setActive(true)

        categories = ArrayList()
        categories.add("Select a category for the profile")
        // The preference holds a comma-separated list, and the built-in list is used when it is
        // missing or null. With the default, the spinner shows the prompt plus four categories.
        // split does not trim, so "A, B" would yield " B".
        val categoryList = AppPreferences.getString("pref_key_shorts_verification_category", "News/Media,Education,Entrepreneur,Motivation", this@BlueVerificationShortsActivity) ?: "News/Media,Education,Entrepreneur,Motivation"

        categories.addAll(categoryList.split(","))

        categoryAdapter = ViewModelAdapterHolder(this, R.layout.spinner_sort_video_category, categories)

        binding.categoryList.adapter = categoryAdapter

        // Each watcher clears its layout's error as soon as the text changes, so a validation
        // message from submitVerification goes away once the user edits.
        binding.etProfileDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.messageEditTextLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.messageToEditTextLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etRegisteredNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.contactNumberEditTextLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etInstagram.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.instaEditTextLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.etFacebook.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.fbEditTextLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.back.setOnClickListener { onBackPressed() }

        binding.submitButton.setOnClickListener {
            submitVerification()
        }
        // Each photo button first goes through the storage permission check before the picker
        // opens.
        binding.selectFrontPhoto.setOnClickListener {
            // imageTarget records which slot the next picked or cropped image fills: 0 for front,
            // 1 for back, 2 for pan. It is read when the picked image comes back, and in
            // handleCropResult.
            imageTarget = 0
            requestStoragePermission()
        }
        binding.selectBackPhoto.setOnClickListener {
            imageTarget = 1
            requestStoragePermission()
        }
        binding.selectPanPhoto.setOnClickListener {
            imageTarget = 2
            requestStoragePermission()
        }

    }

    private fun openImagePicker() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPickerIntent, imagePickRequestCode)
    }

    /**
     * The picker opens at once if READ_EXTERNAL_STORAGE is already granted. Otherwise the
     * permission is requested under 3452, and onRequestPermissionsResult opens the picker if it is
     * granted.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this@BlueVerificationShortsActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        } else {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this@BlueVerificationShortsActivity, permissions, 3452)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled pick, leave the paths and previews
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imagePickRequestCode) {

                data!!.data?.let { uri ->
                    val filePath = FileUtils.getPath(this@BlueVerificationShortsActivity, uri)
                    // The target is copied before the coroutine starts, so if another photo button
                    // changes imageTarget during compression, this image still goes to the slot it
                    // was picked for.
                    val target = imageTarget
                    CoroutineScope(Dispatchers.Main).launch {
                        // Compressor.compress is a suspending call, which is why it runs inside a
                        // coroutine. The compressed copy, not the picked file, becomes the image
                        // that is uploaded.
                        val compressedImageFile = Compressor.compress(this@BlueVerificationShortsActivity, File(filePath!!))
                        handleCompressedImage(compressedImageFile, target)
                    }
                }
            } else if(requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data!!)
            }
        }
    }

    /**
     * Stores the compressed file's absolute path in the slot chosen by target and shows it as a
     * preview, with Glide's disk cache turned off for that preview.
     */
    private fun handleCompressedImage(compressedImageFile: File, target: Int) {
        // Update imagePath
        val filePath = compressedImageFile.absolutePath
        when (target) {
            0 -> {
                frontImagePath = filePath
                Glide.with(this)
                    .load(compressedImageFile).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.frontImageView)
            }
            1 -> {
                backImagePath = filePath
                Glide.with(this)
                    .load(compressedImageFile).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.backImageView)
            }
            2 -> {
                panImagePath = filePath
                Glide.with(this)
                    .load(compressedImageFile).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.panImageView)
            }
        }
        // Clearing the URLs makes the next submit fetch new ones and upload all three images
        // again.
        uploadUrlData = null
    }

    /**
     * Unlike the picker path, this reads imageTarget at the time the result arrives. A result with
     * no output URI returns without changing anything.
     */
    private fun handleCropResult(data: Intent) {
        val resultUri = UCrop.getOutput(data) ?: return
        when (imageTarget) {
            0 -> {
                frontImagePath = FileUtils.getPath(this, resultUri).toString()
                Glide.with(this).load(resultUri.toString()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.frontImageView)
            }
            1 -> {
                backImagePath = FileUtils.getPath(this, resultUri).toString()
                Glide.with(this).load(resultUri.toString()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.backImageView)
            }
            2 -> {
                panImagePath = FileUtils.getPath(this, resultUri).toString()
                Glide.with(this).load(resultUri.toString()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.panImageView)
            }
        }
        // As with a picked image, a changed crop means the earlier uploads are no longer reused.
        uploadUrlData = null
    }
}

// activity_blue_verification_shorts's binding (ToolbarFormBinding, made by ProfileEditBinding4) under the
// names this screen uses: the eight fields with their input layouts, the three id photos with the
// texts that pick them, the category spinner, the back icon and the submit button (shown while the
// form may be sent; the status button above it shows the label).
private val ToolbarFormBinding.back get() = firstIcon
/**
 * handleVerificationData changes this button's text to "Re-Submit" for a rejected request.
 */
private val ToolbarFormBinding.submitButton get() = cancelButton
private val ToolbarFormBinding.categoryList get() = sortSpinner
private val ToolbarFormBinding.etComment get() = firstInput
private val ToolbarFormBinding.etFacebook get() = secondInput
private val ToolbarFormBinding.etInstagram get() = thirdInput
private val ToolbarFormBinding.etProfileDesc get() = fourthInput
private val ToolbarFormBinding.etRegisteredNo get() = fifthInput
private val ToolbarFormBinding.twitterEditText get() = sixthInput
private val ToolbarFormBinding.whatsappEditText get() = seventhInput
private val ToolbarFormBinding.youtubeEditText get() = eighthInput
private val ToolbarFormBinding.messageToEditTextLayout get() = firstLayout
private val ToolbarFormBinding.fbEditTextLayout get() = secondLayout
private val ToolbarFormBinding.instaEditTextLayout get() = thirdLayout
private val ToolbarFormBinding.messageEditTextLayout get() = fourthLayout
private val ToolbarFormBinding.contactNumberEditTextLayout get() = fifthLayout
/**
 * These three views are the Glide targets used by populateFields, handleCompressedImage and
 * handleCropResult.
 */
private val ToolbarFormBinding.backImageView get() = secondIcon
private val ToolbarFormBinding.frontImageView get() = thirdIcon
private val ToolbarFormBinding.panImageView get() = fourthIcon
/**
 * The three text views below open the picker for the front, back and pan slots.
 */
private val ToolbarFormBinding.selectFrontPhoto get() = subtitleText
private val ToolbarFormBinding.selectBackPhoto get() = titleText
private val ToolbarFormBinding.selectPanPhoto get() = headerText

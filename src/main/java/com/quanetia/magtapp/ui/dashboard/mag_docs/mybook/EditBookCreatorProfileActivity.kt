/*
 * Lets a book creator edit their name, bio, website and profile picture, then saves the changes
 * through the injected view model. Existing data arrives as a JSON extra and is bound into the
 * layout. A new picture goes through several steps: storage permission, gallery pick, compression,
 * a copy into the app's external files folder, an in-place UCrop crop and a preview, with its path
 * kept in the companion `imagePath`. On submit, if a picture is pending, the signed upload URL is
 * fetched, the image is uploaded, `profile_url` is set and the profile update runs. Otherwise the
 * update runs directly, and the updated info is returned to the caller as JSON with RESULT_OK.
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
import android.util.Patterns
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUploadUrlData
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import app.base.BaseActivity
import com.yalantis.ucrop.UCrop
import app.databinding.CreatorInfoBinding
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import id.zelory.compressor.Compressor
import app.docs.dialog.ProgressDialogHelper as ProgressHelper
import app.storage.StorageUtils
import app.textutil.SocialTextUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class EditBookCreatorProfileActivity : BaseActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var binding: CreatorInfoBinding
    private lateinit var viewModel: DalreVoOViewModel
    /**
     * Parsed from the "arg_profile_data" extra; stays null when the extra is missing or empty, and
     * then no views are populated and no analytics event is logged.
     */
    private var creatorInfo: BookCreatorInfo? = null

    /**
     * Only RESULT_OK results are handled. A gallery pick is compressed, copied and sent to
     * cropping, while a crop result is handed to handleCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                pickImageRequestCode -> {
                    val imageUri = intent!!.data
                    if (imageUri != null) {
                        // Resolves a file path from the picked content URI so the compressor can
                        // read it as a File.
                        val path = StorageUtils.helper.getPathFromUri(this, imageUri)
                        CoroutineScope(Dispatchers.Main).launch {
                            val compressedImageFile = Compressor.compress(this@EditBookCreatorProfileActivity, File(path!!))
                            // Built from the app-specific external files directory plus a
                            // ".profilepic" folder, ending with a separator so the file name can
                            // be appended directly.
                            val storageDir = "${this@EditBookCreatorProfileActivity.getExternalFilesDir(null)}${File.separator}.profilepic${File.separator}"
                            // A millisecond timestamp plus a random UUID gives each pick its own
                            // name, e.g. "profile-<millis>_<uuid>.png".
                            val imgName = "profile-${System.currentTimeMillis()}_${UUID.randomUUID()}.png"
                            val imageName = storageDir + imgName
                            // copyTo with overwrite=false fails if the target already exists;
                            // runCatching turns any failure into quietly skipping the crop.
                            if (runCatching { File(compressedImageFile.path).copyTo(File(imageName), false) }.isSuccess) {
                                val filePath = Uri.fromFile(File(imageName))
                                // The copy, not the compressor's output, is what gets cropped.
                                cropImage(filePath)
                            }
                        }
                    }
                }
                UCrop.REQUEST_CROP -> handleCropResult(intent!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // imagePath is a companion field, so it survives recreation; it is cleared only on a fresh
        // start, and after a rotation an already cropped image is still pending upload.
        if (savedInstanceState == null) {
            imagePath = ""
        }
        if (intent.getStringExtra("arg_profile_data")?.isNotEmpty() == true) {
            creatorInfo = Gson().fromJson(intent.getStringExtra("arg_profile_data"), BookCreatorInfo::class.java)
        }
        // The binding must exist before setupViewModel, setupClickListeners and populateViews run,
        // because each of them reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_book_creator_profile)
        setupViewModel()
        setupClickListeners()
        if (creatorInfo != null) {
            populateViews()
            val bundle = Bundle()
            bundle.putString("name", creatorInfo?.name)
            // Analytics event carrying the creator's name, logged only when editing existing
            // profile data.
            MagtappApplication.logEvent("book_creator_edit_profile", bundle)
        }
    }

    /**
     * Handles only this screen's storage request and only when results are present; anything else
     * goes to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 3452 is the request code used for the storage permission
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                showToastMessage(this, "Can't change profile without File read write permission.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun openGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickImageRequestCode)
    }

    private fun checkStoragePermissionAndOpen() {
        // If read access is already granted, the gallery opens at once; otherwise the request's
        // answer arrives in onRequestPermissionsResult.
        when (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PackageManager.PERMISSION_GRANTED -> openGallery()
            else -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3452)
        }
    }

    private fun cropImage(uri: Uri) {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setFreeStyleCropEnabled(true)
        options.setHideBottomControls(true)
        // Source and destination are the same URI, so the crop overwrites the copied file. The
        // frame starts square, freestyle crop lets the user resize it, and the PNG output is
        // capped at 768 wide and 1024 high.
        UCrop.of(uri, uri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(768, 1024)
                .withOptions(options)
                .start(this)
    }

    private fun handleCropResult(data: Intent) {
        val resultUri = UCrop.getOutput(data)
        if (resultUri != null) {
            // Setting imagePath is what makes validateAndSave take the upload path.
            imagePath = StorageUtils.helper.getPathFromUri(this, resultUri).toString()
            // Disk caching is skipped so the preview shows the freshly cropped content.
            Glide.with(this).load(resultUri.toString()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.profileImage)
        }
    }

    /**
     * Shows the avatar drawable while loading or on error. Both caches are bypassed so a changed
     * image behind the same URL is fetched again.
     */
    private fun populateViews() {
        binding.creatorInfo = creatorInfo
        Glide.with(this).load(creatorInfo?.profile_url)
                .placeholder(R.drawable.ic_avatar_user)
                .error(R.drawable.ic_avatar_user)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .skipMemoryCache(true).into(binding.profileImage)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        viewModel.updateStatus().observe(this, Observer(::onUpdateStatus))
    }

    /**
     * Only status 6002 reacts, by hiding the progress dialog and telling the user; null and every
     * other status are ignored.
     */
    private fun onUpdateStatus(status: Int?) {
        if (status == null) return
        when (status) {
            // status reported when the profile update failed
            6002 -> {
                ProgressHelper.hide()
                showToastMessage(this, "Error while updating profile")
            }
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.titleView.setOnClickListener { checkStoragePermissionAndOpen() }
        binding.submitButton.setOnClickListener { validateAndSave() }
        // Watchers are attached after a 1000 ms delay, so any text set before then, such as the
        // bound initial values, is not reported to the view model.
        Handler().postDelayed({
            setupTextWatchers()
        }, 1000)
    }


    private fun setupTextWatchers() {
        binding.etname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing clears the name error that validateAndSave may have set.
                binding.nameLayout.error = null
                viewModel.updateField("name", s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etBio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateField("book_bio", s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etWebsite.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateField("book_website", s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Checks run in order and only the first failure shows an error; e.g. the name "A" has length
     * 1 < 2, so "Please enter valid name" is shown and nothing is saved.
     */
    private fun validateAndSave() {
        when {
            binding.etname.text.isNullOrEmpty() -> binding.nameLayout.error = "Please enter your name"
            binding.etname.text?.length ?: 0 < 2 -> binding.nameLayout.error = "Please enter valid name"
            binding.etBio.text.isNullOrEmpty() -> binding.etBio.error = "Please enter your bio"
            binding.etBio.text?.length ?: 0 < 2 -> binding.etBio.error = "Please enter your valid bio"
            // The website is optional and is checked against Patterns.WEB_URL only when something
            // is entered.
            binding.etWebsite.text!!.isNotEmpty() && !Patterns.WEB_URL.matcher(binding.etWebsite.text!!).matches() -> binding.websiteLayout.error = "Enter a valid url"
            // When offline, no branch matches and submit does nothing.
            isNetworkConnected(this) -> {
                ProgressHelper.show(this)
                if (imagePath.isNotEmpty()) {
                    // With a picture pending, the signed upload URL must be obtained first;
                    // onUploadUrlResult continues the chain.
                    viewModel.uploadUrl().observe(this, Observer(::onUploadUrlResult))
                } else {
                    updateProfileDetail()
                }
            }
        }
    }

    /**
     * Keeps the URL data in the companion for uploadImageOnUrl; a null result only hides the
     * progress dialog.
     */
    private fun onUploadUrlResult(result: ProfileUploadUrlData?) {
        if (result != null) {
            profileUploadUrlData = result
            uploadImageOnUrl()
        } else {
            ProgressHelper.hide()
        }
    }

    /**
     * On success the updated info is returned under the same extra key this screen reads on start,
     * so the caller can parse it the same way. A null result still finishes, but without setting a
     * result.
     */
    private fun updateProfileDetail() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateProfile().observe(this@EditBookCreatorProfileActivity, Observer { info ->
                ProgressHelper.hide()
                if (info != null) {
                    showToastMessage(this@EditBookCreatorProfileActivity, "Profile updated successfully")
                    val intent = Intent()
                    intent.putExtra("arg_profile_data", Gson().toJson(info))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    finish()
                }
            })
        }
    }

    /**
     * Uploads the cropped file to the signed request URL. On success the public URL is stored as
     * "profile_url" before updateProfileDetail, so the saved profile includes the new picture. On
     * failure the progress dialog is hidden and the screen stays open.
     */
    private fun uploadImageOnUrl() {
        CoroutineScope(Dispatchers.Main).launch {
            val url = profileUploadUrlData?.signedRequest
            if (url != null) {
                viewModel.uploadImage(Uri.fromFile(File(imagePath)), url, "image/jpg").observe(this@EditBookCreatorProfileActivity, Observer { it1 ->
                    if (it1) {
                        profileUploadUrlData?.url?.let { url ->
                            viewModel.updateField("profile_url", url)
                        }
                        updateProfileDetail()
                    } else {
                        ProgressHelper.hide()
                    }
                })
            }
        }
    }

    /**
     * Shared by every instance of this activity for the life of the process rather than tied to
     * one screen.
     */
    companion object {
        /**
         * Request code that tags the gallery pick so onActivityResult routes it to the
         * compress-and-crop branch.
         */
        private var pickImageRequestCode = 0
        /**
         * Set by onUploadUrlResult and read by uploadImageOnUrl.
         */
        private var profileUploadUrlData: ProfileUploadUrlData? = null
        private var imagePath = ""
    }
}

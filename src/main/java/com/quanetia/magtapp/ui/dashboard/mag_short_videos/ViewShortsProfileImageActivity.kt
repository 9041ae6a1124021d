/*
 * Shows a user's profile picture full screen, taking the image URL and user name from intent
 * extras under keys this class exposes through its companion. Glide's cache signature is built
 * from a stored last-changed time for the profile picture. A new value of that preference
 * therefore makes Glide load the image again instead of serving the old cached copy. It also shows
 * the user name with "@", logs an open event, and fades out when the user goes back.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.base.BaseActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.MediaStoreSignature
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R

import app.databinding.ZoomImageBinding

import app.util3.AppPreferences

class ViewShortsProfileImageActivity : BaseActivity() {

    private var imageUrl: String? = null
    private var userName: String? = null
    private lateinit var binding: ZoomImageBinding

    companion object{
        private const val IMAGE_URL_KEY = "image_url"
        private const val USER_NAME_KEY = "user_name"

        /**
         * Callers use these getters to build the intent, so they use the same keys that onCreate
         * reads.
         */
        fun getImageUrlKey(): String{
            return IMAGE_URL_KEY
        }

        fun getUserNameKey(): String{
            return USER_NAME_KEY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_view_shorts_profile_image)

        imageUrl = intent.getStringExtra(IMAGE_URL_KEY)
        userName = intent.getStringExtra(USER_NAME_KEY)

        // Defaults to 0 when the preference was never written, so every such load shares one cache
        // signature.
        val lastModify = AppPreferences.getLong("pref_key_shorts_profile_pic_changed", 0L,this)

        Glide.with(this)
            .load(imageUrl)
            .signature(MediaStoreSignature("image/png", lastModify, 0))
            .into(binding.zoomableImage)
        // A missing user name shows as "@null".
        binding.tvTitle.text = "@"+ userName
        binding.headerImage.setOnClickListener(ViewShortsBackListener(binding.headerImage,this))

        MagtappApplication.logEvent("shorts_user_profile_photo_open", Bundle().apply {
            putString("username",userName)
        })
    }

    class ViewShortsBackListener(private val imageView: View, private val activity: ViewShortsProfileImageActivity) : View.OnClickListener{
        override fun onClick(v: View?) {
            val imageView = imageView as ImageView
            activity.onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the fade replaces the finishing activity's default
        // exit transition.
        finishWithAnimation()
    }

    /**
     * Fades this screen out instead of the default window animation.
     */
    private fun finishWithAnimation() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

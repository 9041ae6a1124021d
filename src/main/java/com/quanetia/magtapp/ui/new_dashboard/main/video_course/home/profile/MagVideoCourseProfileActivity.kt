/*
 * Shows the video-course profile screen and wires its bottom menu, sign-in, sign-out, book-post
 * and backup actions. onCreate inflates the layout through data binding, and onPostCreate then
 * gets the view model and sets up the views, so setupViews always runs with binding already
 * assigned. Guest status from AppPreferences decides which of the sign-in and sign-out cards is
 * visible, whether the backup icon is hidden, and which profile image loads. Sign-out opens a
 * confirm dialog with this activity as its listener, and onPositive clears the app's user data
 * when that dialog is confirmed.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.CardGridBinding
import app.docs.dialog.DialogHelper
import app.util3.AppPreferences
import app.helpers.activityManager
import helpers.hide
import app.transform.RoundedCornersTransform as ProfileImageTransformation
import app.dialogs.AlertHelper
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.menuClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import app.base.BaseActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MagVideoCourseProfileActivity : BaseActivity(), KodeinAware, DialogHelper.ConfirmDialogListener {
    override val kodein: Kodein by closestKodein()

    /**
     * Resolved lazily from the closest Kodein container, so it is first looked up when
     * initViewModel reads it.
     */
    private val factory: MagVideoCourseProfileViewModelFactory by instance()

    private lateinit var binding: CardGridBinding

    private fun setupViews() {
        // Each of the four bottom menu items gets the listener returned by its own
        // menuClickListener() call.
        binding.spacer.findViewById<LinearLayoutCompat>(R.id.menuItemFirst)
            .setOnClickListener(menuClickListener())
        binding.spacer.findViewById<LinearLayoutCompat>(R.id.menuItemSecond)
            .setOnClickListener(menuClickListener())
        binding.spacer.findViewById<LinearLayoutCompat>(R.id.menuItemThird)
            .setOnClickListener(menuClickListener())
        binding.spacer.findViewById<LinearLayoutCompat>(R.id.menuItemFourth)
            .setOnClickListener(menuClickListener())

        // Despite its name, isLogin is true for a guest user, so guests see the sign-in card and
        // signed-in users see the sign-out card.
        val isLogin = AppPreferences.isGuestUser(this)

        binding.cardSignOut.visibility = if (!isLogin) View.VISIBLE else View.GONE
        binding.cardSignIn.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.cardLanvaRa.apply {
            setOnClickListener {
                // Guest status is read again at click time rather than reusing isLogin, so a
                // change after setup is respected.
                if (AppPreferences.isGuestUser(this@MagVideoCourseProfileActivity)) {
                    AlertHelper.showLoginDialog(
                        this@MagVideoCourseProfileActivity,
                        false
                    )
                } else {
                    DalreVoBookPostActivity.start(this@MagVideoCourseProfileActivity)
                }
            }
        }
        binding.cardSignOut.apply {
            // The id passed here must match the check in onPositive, or confirming would not clear
            // data.
            setOnClickListener {
                // 8 identifies the logout confirmation dialog
                DialogHelper.showConfirmDialog(
                    context!!,
                    this@MagVideoCourseProfileActivity,
                    8,
                    Bundle(),
                    context.getString(R.string.popup_msg_del_app_close),
                    "Logout",
                    "Cancel"
                )

            }
        }

        binding.cardSignIn.setOnClickListener {
            val intent = Intent(this, LauncherActivity::class.java)
            startActivity(intent)
        }
        binding.spacer.findViewById<AppCompatImageView>(R.id.menuIconProfile)
            .setColorFilter(
                ContextCompat.getColor(this, R.color.only_white),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )

        binding.spacer.findViewById<LinearLayoutCompat>(R.id.menuItemProfile)
            .setBackgroundResource(R.drawable.book_menu_icon_bg_selected)

        if (AppPreferences.isGuestUser(this)) {
            binding.ivBackupAgain.hide()

            Glide.with(this).load(R.drawable.ic_user_profile_page)
                .apply(RequestOptions.bitmapTransform(ProfileImageTransformation(0, 0)))
                .into(binding.startIcon)
        } else {
            // Only signed-in users get a backup action; it opens settings with the sync flag set
            // and request code 3452.
            binding.ivBackupAgain.setOnClickListener {
                startActivityForResult(
                    Intent(this, SettingsActivity::class.java).apply {
                        putExtra("should_sync_data", true)
                    },
                    3452
                )
            }

            val profileImage =
                AppPreferences.getString("pref_key_profike_image", "", this) ?: ""
            if (!profileImage.isBlank()) {
                Glide.with(this).load(profileImage)
                    .apply(RequestOptions.bitmapTransform(ProfileImageTransformation(0, 0)))
                    .into(binding.startIcon)
            } else {
                Glide.with(this).load(R.drawable.ic_user_profile_page)
                    .apply(RequestOptions.bitmapTransform(ProfileImageTransformation(0, 0)))
                    .into(binding.startIcon)
            }
        }
        binding.iconImage.setOnClickListener {
            // Finishing after starting home keeps this profile screen off the back stack.
            val intent = Intent(this, VideoCourseHomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    private fun initViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, calling the factory only when none exists yet.
        val viewModel =
            ViewModelProviders.of(this, factory).get(MagVideoCourseProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mag_video_course_profile
        )
    }

    /**
     * View setup waits until after onCreate has assigned binding; calling setupViews earlier would
     * throw UninitializedPropertyAccessException on the lateinit field.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViewModel()
        setupViews()
    }

    override fun onPositive(id: Int, data: Bundle) {
        // Only the logout dialog id 8 triggers the wipe; confirmations from any other id are
        // ignored.
        if (id == 8)
            activityManager().clearApplicationUserData()
    }

    /**
     * Cancelling a dialog needs no action on this screen.
     */
    override fun onNegative(id: Int, data: Bundle) {

    }
}

/*
 * Shows the signed-in or guest profile page of the book section, with shortcuts to other book
 * screens. onCreate sets up the data-bound layout and toolbar, then setupClickListeners wires the
 * cards and bottom menu and fills the header through bindProfile, then logs an open event. Whether
 * AppPreferences reports a guest user decides both what the header shows and where the cards lead.
 * The logout confirmation is raised with request code 8 and comes back through onPositive, which
 * wipes the app's user data.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import app.docs.dialog.DialogHelper
import app.databinding.MainActivityBinding2
import app.dialogs.AlertHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import app.base.BaseActivity
import app.util3.AppPreferences
import app.util3.ImageUtils
import app.helpers.ContextUtils
import app.helpers.ViewUtils

/**
 * The activity itself acts as the click listener for the bottom menu items and as the listener for
 * the confirm dialog, so both callbacks end up in onClick and onPositive below.
 */
class DalreVoBookProfileNewActivity2 : BaseActivity(), KodeinAware, View.OnClickListener, DialogHelper.ConfirmDialogListener {

    override val kodein by closestKodein()
    /**
     * The factory is looked up by type in the Kodein container found by closestKodein, lazily on
     * first use.
     */
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    /**
     * Assigned in onCreate before any listener setup or profile binding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainActivityBinding2

    /**
     * Guests get generic profile icons, a "Sign In" subtitle and no back icon, so they cannot
     * reach settings from here. Signed-in users get their stored name, email and picture.
     */
    private fun bindProfile() {
        if (AppPreferences.isGuestUser(this)) {
            binding.menuIcon.setImageResource(R.drawable.ic_user_profile_page)
            binding.appBar.tButton4.setImageResource(R.drawable.ic_user_profile_page)
            binding.subtitleText.text = "Sign In"
            ViewUtils.hide(binding.backIcon)
        } else {
            // Settings is opened for a result with should_sync_data set to true and request code
            // 3452.
            binding.backIcon.setOnClickListener {
                startActivityForResult(
                    Intent(
                        this,
                        SettingsActivity::class.java
                    ).apply { putExtra("should_sync_data", true) },
                    3452
                )
            }

            // The name falls back to "User" both when the key is absent and when getString returns
            // null, giving "Hi, User!".
            binding.titleText.text = "Hi, ${
                AppPreferences.getString(
                    "pref_key_profike_name",
                    "User",
                    this
                ) ?: "User"
            }!"
            binding.footerText.text =
                AppPreferences.getString("pref_key_profike_email", "", this) ?: ""

            // The same stored image string feeds both Glide loads below; the default is an empty
            // string.
            val profileImage =
                AppPreferences.getString("pref_key_profike_image", "", this)

            // The bitmap goes to a CustomTarget rather than straight into a view so it can be made
            // circular with a 5f border in the blue-white colour before being set on tButton4.
            Glide.with(this)
                .asBitmap()
                .load(profileImage)
                .apply(RequestOptions().placeholder(R.drawable.ic_avatar_user_gray))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        val bitmap = ImageUtils.createCircularBitmap(
                            resource,
                            5f,
                            ContextCompat.getColor(
                                this@DalreVoBookProfileNewActivity2,
                                R.color.magtapp_blue_white_color
                            )
                        )
                        binding.appBar.tButton4.setImageBitmap(bitmap)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            // This second load puts the plain, uncropped bitmap straight into menuIcon.
            Glide.with(this)
                .asBitmap()
                .load(profileImage)
                .apply(RequestOptions().placeholder(R.drawable.ic_avatar_user_gray))
                .into(binding.menuIcon)
        }
    }

    private fun setupViewModel() {
        val viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set here, before setupToolbar and setupClickListeners read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_book_profile_new2)
        setupToolbar(binding.toolbar)

        setupClickListeners()
        setupViewModel()

        // The open event is logged with no extra parameters.
        MagtappApplication.logEvent("dalrevo_book_profile_open", null)
    }

    /**
     * Ends by calling bindProfile, so the header is filled once, when the screen is created.
     */
    private fun setupClickListeners() {
        with(binding) {
            // Tapping the avatar closes this screen.
            avatar.setOnClickListener {
                finish()
            }

            topCard.setOnClickListener {
                startActivity(Intent(this@DalreVoBookProfileNewActivity2,ZalvaZaActivity::class.java))
            }

            // Guests are sent to the launcher to sign in. Signed-in users get a logout
            // confirmation whose request code 8 is the one onPositive checks.
            midCard.setOnClickListener {
                if (AppPreferences.isGuestUser(this@DalreVoBookProfileNewActivity2)) {
                    startActivity(Intent(this@DalreVoBookProfileNewActivity2, LauncherActivity::class.java))
                } else {
                    DialogHelper.showConfirmDialog(midCard.context!!, this@DalreVoBookProfileNewActivity2, 8, Bundle(),
                        midCard.context.getString(R.string.popup_msg_del_app_close), "Logout", "Cancel")
                }
            }

            // Guests see the login dialog; signed-in users go to the post screen.
            bottomCard.setOnClickListener {
                if (AppPreferences.isGuestUser(this@DalreVoBookProfileNewActivity2)) {
                    AlertHelper.showLoginDialog(this@DalreVoBookProfileNewActivity2, false)
                } else {

                    DalreVoBookPostActivity.start(this@DalreVoBookProfileNewActivity2)
                }
            }



            // All four menu items share this activity's onClick, which picks the action by view
            // id.
            binding.appBar.menuItem5.setOnClickListener(this@DalreVoBookProfileNewActivity2)
            binding.appBar.menuItem3.setOnClickListener(this@DalreVoBookProfileNewActivity2)
            binding.appBar.menuItem7.setOnClickListener(this@DalreVoBookProfileNewActivity2)
            binding.appBar.menuItem8.setOnClickListener(this@DalreVoBookProfileNewActivity2)

            // The drawable is resolved by name at runtime; getIdentifier returns 0 when no such
            // drawable exists, and that value is passed to setPosition as is.
            var resId = resources.getIdentifier("book_menu_icon_bg","drawable",packageName)
            binding.appBar.setPosition(resId)

            val unSelectedIcon =  VectorDrawableCompat.create(this@DalreVoBookProfileNewActivity2.resources,
                R.drawable.book_menu_icon_bg_selected, theme)

            // Applies the selected menu background after a short delay
            Handler().postDelayed({
                binding.appBar.menuItem9.background = unSelectedIcon
            }, 100)

            bindProfile()

        }
    }


    /**
     * Home only closes this screen. Category, My Library and Notification start their screen and
     * then finish this one, so back does not return here. Any other id does nothing.
     */
    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.linearHome -> {
                finish()
            }

            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
                finish()
            }

            // The guest check matches the bottom card's, but this path passes a custom message to
            // the login dialog.
            R.id.linearAddBook -> {
                if (AppPreferences.isGuestUser(this@DalreVoBookProfileNewActivity2)) {
                    AlertHelper.showLoginDialog(this@DalreVoBookProfileNewActivity2, false, "To upload Documents on MagTapp, Please Create Account.")
                } else {
                    DalreVoBookPostActivity.start(this@DalreVoBookProfileNewActivity2)
                }

            }

            R.id.linearMyLibrary -> {
                startActivity(Intent(this, DalreVoOnlineMyLibraryActivity::class.java))
                finish()
            }

            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
                finish()
            }
        }
    }


    /**
     * Only request code 8, the logout confirmation, is acted on; any other code is ignored.
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        when (requestCode) {
            8 -> {
                ContextUtils.getInstance(this).clearApplicationUserData()
            }
        }
    }

    override fun onNegative(requestCode: Int, data: Bundle) {

    }

    companion object {

    }
}

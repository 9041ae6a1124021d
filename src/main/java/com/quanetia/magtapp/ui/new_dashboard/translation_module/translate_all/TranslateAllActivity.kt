/*
 * Hosts a setup screen that takes the user through granting the overlay permission and turning on
 * the accessibility service, and then lets them start or stop FloatingService. Three bound flags
 * on MediaBinding mirror those states: muted for the overlay permission, playing for the
 * accessibility service and looping for a running FloatingService. updateToggleStates re-reads all
 * three on resume, after each settings-screen result and on a local broadcast received between
 * onStart and onStop. The rows depend on each other, because the accessibility row and the service
 * toggle both need the overlay permission first. A tutorial video can replace the animated image,
 * either on tap or when the launching intent asks for it.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import autostart.AutoStartHelper
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.translateall.FloatingService
import com.quanetia.magtapp.internal.services.translateall.TranslateAllAccessibilityService
import app.ui.consent.AccessibilityConsent
import app.databinding.MediaBinding
import helpers.hide
import helpers.isServiceRunning
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import pl.droidsonroids.gif.GifDrawable
import app.util3.AppPreferences
import app.util3.OverlayServiceManager

class TranslateAllActivity : BaseActivity() {
    private lateinit var binding: MediaBinding
    /**
     * The two request codes route settings-screen results in onActivityResult, and any other code
     * is passed to super.
     */
    private val overlayRequestCode = 1342
    private val accessibilityRequestCode = 1343
    /**
     * Starts true, so a back press normally just leaves. It takes the stored preference only when
     * the user is sent to accessibility settings, and only then can onBackPressed divert to
     * auto-start.
     */
    private var autoStartChecked = true

    companion object {
    }

    /**
     * Either extra key triggers the same refresh, and an intent with neither key, or a null
     * intent, is ignored.
     */
    private val turnOffReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.hasExtra("is_turn_off"))
                updateToggleStates()
            else if (intent != null && intent.hasExtra("is_turn_off_frontend"))
                updateToggleStates()
        }
    }


    private fun updateToggleStates() {
        // Skips the refresh if setContentView has not yet assigned binding, because reading
        // binding before then would throw.
        if (::binding.isInitialized) {
            binding.muted = OverlayServiceManager.canDrawOverlays(this)
            binding.playing = isAccessibilityEnabled()
            binding.looping = isServiceRunning(this, FloatingService::class.java)
        }
    }

    private fun isAccessibilityEnabled(): Boolean {
        return OverlayServiceManager.isAccessibilityServiceEnabled(this)
    }

    private fun setupClickListeners(){
        // playTutorialVideo only runs while this image is visible, so hiding the image in that
        // method also stops a second tap from restarting the video.
        val gifFromAssets = GifDrawable(this.assets, "gifs/magtapp_translate_all.gif")
        binding.gifImageView.setImageDrawable(gifFromAssets)
        binding.imageView.setOnClickListener { finish() }
        binding.secondRow.setOnClickListener { view ->
            requestOverlayPermission(view)
        }

        binding.firstRow.setOnClickListener { view ->
            requestAccessibilityPermission(view)
        }

        binding.thirdRow.setOnClickListener {
            if (OverlayServiceManager.canDrawOverlays(this)) {
                // The running state is read from the system rather than from looping, so each tap
                // also resyncs the flag with the real service.
                if (isServiceRunning(this, FloatingService::class.java)) {
                    OverlayServiceManager.stopFloatingService(this)
                    binding.looping = false
                } else {
                    OverlayServiceManager.startFloatingService(this)
                    binding.looping = true
                }
            } else {
                this.showToastMessage("Please give the permission to start Translation.")
            }
        }

        binding.label.setOnClickListener{
            playTutorialVideo()
        }


        // The video opens automatically only when the extra is present and true, so a false value
        // does nothing.
        if(intent !=null && intent.hasExtra("request_open_video")){
            if(intent.getBooleanExtra("request_open_video", false)){
                playTutorialVideo()
            }
        }
    }

    private fun requestOverlayPermission(view: View) {
        if (OverlayServiceManager.canDrawOverlays(this)) {
            showToastMessage( "Already has display permission.")
            binding.muted = true
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The package URI opens the overlay page for this app, and the result comes back
                // under overlayRequestCode.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivityForResult(intent, overlayRequestCode)
            } else {
                showToastMessage( "Service available only for Android 6 (Marshmallow) and above.")
            }
        }

    }

    private fun requestAccessibilityPermission(view: View) {
        if (!OverlayServiceManager.canDrawOverlays(this)) {
            showToastMessage( "First Allow Display over other apps permission.")
            return
        }
        // Without stored consent the dialog is shown first. If the user accepts, the row is
        // clicked again, so the flow reruns with consent true and goes on to settings. A refusal
        // stores false and nothing more happens.
        val agreed = AppPreferences.getBoolean("HAS_ACCESSIBILITY_CONSENT", false, this)
        android.util.Log.d("CONSENT", "agreed $agreed")
        if (agreed) {
            if (isAccessibilityEnabled()) {
                showToastMessage( "Already has Accessibility permission.")
                binding.playing = true
            } else {
                // Loaded before leaving for settings, so that onBackPressed on return can offer
                // auto-start if it has not been handled yet.
                autoStartChecked = AppPreferences.getBoolean("pref_key_auto_start_checked", false, this)
                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                startActivityForResult(intent, accessibilityRequestCode)
            }
        } else {
            android.util.Log.d("CONSENT", "requesting now")
            AccessibilityConsent.show(this) {
                AppPreferences.setBoolean("HAS_ACCESSIBILITY_CONSENT", it, this)
                if (it) binding.firstRow.performClick()
            }
        }
    }

    private fun playTutorialVideo() {
        if(binding.gifImageView.visibility == View.VISIBLE) {
            val mediaController = MediaController(this)
            val videoView = binding.videoView
            mediaController.setAnchorView(videoView)
            val brand: String? = Build.BRAND
            // Picks a stored URI per device brand, and each brand has its own preference key and
            // fallback. The match is case-sensitive, so any other brand, or a null brand, reads
            // the default key.
            val uri = Uri.parse(
                    when(brand){
                        "xiaomi" -> AppPreferences.getString("pref_translate_all_video_xiomi", "https://media.example/v/tutorial-2", this)
                        "realme" -> AppPreferences.getString("pref_translate_all_video_realme", "https://media.example/v/tutorial-1", this)
                        "samsung" -> AppPreferences.getString("pref_translate_all_video_samsung", "https://media.example/v/tutorial-5", this)
                        "vivo" -> AppPreferences.getString("pref_translate_all_video_vivo", "https://media.example/v/tutorial-4", this)
                        "oppo" -> AppPreferences.getString("pref_translate_all_video_oppo", "https://media.example/v/tutorial-3", this)
                        else -> AppPreferences.getString("pref_translate_all_video_default", "https://media.example/v/tutorial-2", this)
                    }
            )

            videoView.setMediaController(mediaController)
            videoView.setVideoURI(uri)
            videoView.requestFocus()
            videoView.start()
            // The buffering indicator stays visible until onVideoInfo sees the first rendered
            // frame.
            show(binding.pbVideoBuffering)
            videoView.setOnInfoListener { player: MediaPlayer?, what: Int, extra: Int ->
                onVideoInfo(player, what, extra)
            }
            hide(binding.gifImageView)
            show(binding.videoView)
        }
    }

    private fun onVideoInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            hide(binding.pbVideoBuffering)
        }
        // Returns false so the info event is reported as not handled.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The result code is ignored, and the permission is checked directly instead. No message
        // is shown if it is still denied.
        if (requestCode == overlayRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                showToastMessage( "Overlay Permission Granted.")
            }
        } else if (requestCode == accessibilityRequestCode && resultCode == android.app.Activity.RESULT_CANCELED) {
            val pref = AppPreferences
            val alreadyOpened: Boolean = pref.getBoolean("pref_auto_start_opened", false, this)
            if (!alreadyOpened) {
                val autoStartHelper = AutoStartHelper
                if (autoStartHelper.instance.isNeeded(this)) {
                    pref.setBoolean("pref_auto_start_opened", true, this)
                    showToast( "Please enable Auto-Start for MagTapp to let Magtapp TranslateAll feature work correctly.")
                    autoStartHelper.instance.open(this)
                }
            }
            // The feature is then recorded as started and the floating service is launched.
            pref.setBoolean("pref_key_translate_all_started", true, this)
            OverlayServiceManager.startFloatingService(this)
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // Runs after every result, including results passed to super, so all three toggles match
        // the system on return.
        updateToggleStates()
    }

    // On Xiaomi devices the auto-start settings are offered once before leaving.
    override fun onBackPressed() {
        if (!autoStartChecked) {
            val autoStartHelper = AutoStartHelper
            if (autoStartHelper.instance.isNeeded(this) && Build.BRAND == "xiaomi") {
                // The flag is set in memory and stored before the settings screen opens, so this
                // detour happens only once. The return keeps the activity open.
                autoStartChecked = true
                AppPreferences.setBoolean("pref_key_auto_start_checked", true, this)
                autoStartHelper.instance.open(this)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_translate_all
        )
        setupClickListeners()

        // This is the first-visit consent prompt. Unlike the accessibility row, accepting here
        // only stores the flag and does not open settings.
        lifecycleScope.launchWhenCreated {
            val agreed = AppPreferences.getBoolean("HAS_ACCESSIBILITY_CONSENT", false, this@TranslateAllActivity)
            android.util.Log.d("CONSENT", "agreed $agreed")
            if (!agreed) {
                android.util.Log.d("CONSENT", "requesting now")
                AccessibilityConsent.show(this@TranslateAllActivity) {
                    AppPreferences.setBoolean("HAS_ACCESSIBILITY_CONSENT", it, this@TranslateAllActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateToggleStates()
    }

    override fun onStart() {
        super.onStart()
        // The action string must match what senders broadcast. Registering here and unregistering
        // in onStop keeps the pair balanced, so updates arrive only while the screen is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(turnOffReceiver, IntentFilter("trans_all_front_to_backend"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(turnOffReceiver)
    }

}

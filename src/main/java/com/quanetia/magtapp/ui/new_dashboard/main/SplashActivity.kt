/*
 * Splash screen that shows its layout, then asks for accessibility consent on first launch only,
 * and afterwards opens the main dashboard. The requested flag is saved before the dialog shows, so
 * a later launch skips the dialog even if the user left without answering. The user's answer is
 * stored under a separate key.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.quanetia.magtapp.R
import app.ui.consent.AccessibilityConsent
import app.databinding.EmptyStateBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import app.util3.AppPreferences

class SplashActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private fun openMainDashboard() {
        startActivity(Intent(this, MainDashboardActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back on the dashboard does
        // not return here.
        finish()
    }

    // asks for the accessibility consent only once, then opens the dashboard
    private fun requestConsent() {
        Log.d("ACCS", "requesting consent")
        val consentRequested = AppPreferences.getBoolean(
            "PRIMARY_ACCESSIBILITY_CONSENT_REQUESTED",
            false,
            this
        )
        Log.d("ACCS", "consent $consentRequested")
        if (!consentRequested) {
            AppPreferences.setBoolean(
                "PRIMARY_ACCESSIBILITY_CONSENT_REQUESTED",
                true, this
            )
            // The callback's boolean is the user's answer; the dashboard opens whether consent was
            // given or refused.
            AccessibilityConsent.show(context = this) {
                Log.d("ACCS", "on agreed $it")
                AppPreferences.setBoolean(
                    "HAS_ACCESSIBILITY_CONSENT",
                    it, this
                )
                openMainDashboard()
            }
        } else {
            openMainDashboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EmptyStateBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_splash_screen)
        requestConsent()
    }

}

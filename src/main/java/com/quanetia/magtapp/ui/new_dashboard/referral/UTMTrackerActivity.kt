/*
 * Connects to the install referrer service when the screen opens and shows the returned details in
 * three labels. onCreate inflates the layout, builds the client and starts an asynchronous
 * connection. When setup finishes with OK, the callback reads the referrer details: the referrer
 * string goes to the right label, the click time to the left label and the install start time to
 * the centre label. The other handled response codes and a service disconnect only show a toast.
 */
package com.quanetia.magtapp.ui.new_dashboard.referral

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.quanetia.magtapp.R
import app.databinding.ThreeLabelBinding2 as UtmTrackerActivityBinding
import app.helpers.showToastMessage
import java.util.Date

class UTMTrackerActivity : AppCompatActivity() {

    private lateinit var referrerClient: InstallReferrerClient
    private lateinit var binding: UtmTrackerActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_u_t_m_tracker)

        // The client is kept in a field because the setup callback reads installReferrer from it
        // once the connection is ready.
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Response codes other than these three are ignored, leaving the labels empty.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        showToastMessage(this@UTMTrackerActivity, "Service is OK.")
                        // installReferrer is read only inside the OK branch, after setup has
                        // reported success.
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        binding.rightLabel.setText(referrerUrl)
                        // These timestamps are in seconds, but Date expects milliseconds, so they
                        // are converted before being shown.
                        val referrerClickTime: Long = response.referrerClickTimestampSeconds * 1000
                        // For example, 60 seconds becomes 60000 ms, one minute after the epoch; a
                        // timestamp of 0 is shown as the epoch itself.
                        binding.leftLabel.setText(Date(referrerClickTime).toString())
                        val appInstallTime: Long = response.installBeginTimestampSeconds * 1000
                        binding.centerLabel.setText(Date(appInstallTime).toString())
                        val instantExperienceLaunched: Boolean = response.googlePlayInstantParam
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        showToastMessage(this@UTMTrackerActivity, "Feature Not Supported")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        showToastMessage(this@UTMTrackerActivity, "Service is Unavailable.")
                    }
                }
            }

            // Only a toast is shown here; nothing calls startConnection again.
            override fun onInstallReferrerServiceDisconnected() {
                showToastMessage(this@UTMTrackerActivity, "Service is disconnected.")
            }
        })
    }
}

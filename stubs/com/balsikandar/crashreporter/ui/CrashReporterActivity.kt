// Stand-in for CrashReporter's crash log screen (com.balsikandar.android:crashreporter, not served). The app
// only names the class to start it (CrashReporterLongClickListener); here it is an empty screen that closes.
package com.balsikandar.crashreporter.ui

import android.app.Activity
import android.os.Bundle

/**
 * Shows no crash logs and closes at once.
 */
class CrashReporterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

/*
 * Gathers null-tolerant checks and controls for a floating overlay feature: whether the app may
 * draw over other apps, whether TranslateAllAccessibilityService is active, and starting or
 * stopping FloatingService. Each helper returns false or does nothing useful when the context is
 * null. Start and stop consult isServiceRunning first, so repeated calls don't send another start
 * or stop intent.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.quanetia.magtapp.internal.services.translateall.FloatingService
import com.quanetia.magtapp.internal.services.translateall.TranslateAllAccessibilityService
import app.helpers.isAccessibilityServiceActive
import helpers.isServiceRunning
import app.helpers.showToastMessage

class OverlayServiceManager {
    companion object ServiceHelpers {
        fun canDrawOverlays(context: Context?): Boolean {
            // Settings.canDrawOverlays exists only from API 23 (M), so older devices get a toast
            // and false instead of a permission check.
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(context != null){
                    Settings.canDrawOverlays(context)
                }else{
                    false
                }
            }else{
                if(context != null){
                    showToastMessage(context, "Cannot use this feature")
                }
                false
            }
        }

        fun isAccessibilityServiceEnabled(context: Context?): Boolean {
            return if(context != null){
                isAccessibilityServiceActive(context, TranslateAllAccessibilityService::class.java)
            }else{
                return false
            }
        }

        fun startFloatingService(context: Context?){
            // The else branch also runs for a null context, so that case logs "already running"
            // without starting anything; startService failures are printed, not rethrown.
            if(context != null && !isServiceRunning(context, FloatingService::class.java)){
                try {
                    context.startService(Intent(context, FloatingService::class.java))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                Log.d("data","Service already running.")
            }
        }

        fun stopFloatingService(context: Context?){
            if(context != null && isServiceRunning(context, FloatingService::class.java)){
                try {
                    context.stopService(Intent(context, FloatingService::class.java))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}

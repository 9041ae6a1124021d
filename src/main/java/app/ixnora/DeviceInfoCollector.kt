/*
 * Gathers identifiers and build details of the current handset into a Device record. getDevice
 * calls the helper getters in turn, takes the push token from preferences, and, when no IMEI can
 * be read, stores the Android ID in the IMEI field. The Android ID and IMEI helpers catch failures
 * and return an empty string.
 */
package app.ixnora

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.entity.Device
import java.util.Locale

class DeviceInfoCollector(context: Context) : DeviceDetailProvider {

    /**
     * Keeping only the application context means the collector never holds on to an Activity
     * passed in.
     */
    private val appContext = context.applicationContext

    override suspend fun getDevice(): Device {
        val device = Device()
        device.deviceId = getAndroidId(appContext)
        device.deviceIMEINo = getImei(appContext)

        // A null preference is treated as empty, and a blank token leaves fcmRegistrationId
        // untouched on the new Device.
        val token = AppPreferences.getString("pref_firebase_token_t", "", appContext) ?: ""
        if (!token.isBlank())
            device.fcmRegistrationId = token

        device.deviceName = getManufacturer()
        device.deviceModel = getDeviceModel()
        device.appVersion = getAppVersion(appContext)
        device.deviceSerialNo = getSerialNumber()
        device.deviceOS = getOsVersion()
        device.deviceLocale = getLocale()

        // without an IMEI the Android ID is used instead
        if (device.deviceIMEINo == null || device.deviceIMEINo!!.isBlank())
            device.deviceIMEINo = getAndroidId(appContext)

        return device
    }

    fun getAppVersion(context: Context): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo!!.versionName
    }

    fun getAndroidId(context: Context): String = try {
        Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    } catch (e: Exception) {
        ""
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted, when the telephony service
     * reports an empty id, or when any exception is raised, so getDevice then falls back to the
     * Android ID.
     */
    fun getImei(context: Context): String {
        try {
            var imei = ""
            val telM = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permissionCheck = ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE
            )
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val deviceId = telM.deviceId
                if (!TextUtils.isEmpty(deviceId))
                    imei = deviceId
            }

            return imei
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return ""
    }

    /**
     * Only the language code is returned, e.g. "en" for an English-US default, without the region.
     */
    fun getLocale(): String = Locale.getDefault().language

    fun getDeviceModel(): String = Build.MODEL

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getSerialNumber(): String = Build.SERIAL
}

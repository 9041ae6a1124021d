/*
 * Stores and fetches string values for the GenericDataProvider interface, some in AppPreferences
 * and the rest from native-library getters passed through ConfigStringDecoder. Values written
 * under TOKEN, REFRESH_TOKEN, DEVICE_ID, FCM_TOKEN, USER_CODE and NEW_BASE_URL go through
 * encryptData, and reads of those keys go through decryptData; both take their key and salt from
 * native getters. The TOKEN and DEVICE_ID reads also re-save a plainly stored value in encrypted
 * form on first access, and a separate boolean flag records this. The native library is loaded in
 * the companion initializer, so every external getter can be called once the class is loaded.
 */
package com.quanetia.magtapp.data.provider

import android.content.Context
import android.webkit.URLUtil
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.User
import app.ixnora.GenericDataProvider
import app.util3.AppPreferences
import app.util3.ConfigStringDecoder
import app.util3.CryptoHelper
import video.VideoUrlParams

class GenericDataProviderImpl(context: Context) : GenericDataProvider {

    /**
     * Holding the application context rather than the passed one keeps a short-lived caller such
     * as an Activity from being retained by this object.
     */
    private val appContext = context.applicationContext

    override var accessToken: String get() {
        val token = AppPreferences.getString(TOKEN, "", appContext) ?: ""
        // Example: TOKEN holds "abc" and TOKEN_ENCRYPTED is false, so "abc" is returned and the
        // userId setter stores encryptData("abc") and sets the flag; later reads take the decrypt
        // branch.
        return if (isTokenEncrypted(appContext)) {
            decryptData(token)
        } else {
            // A plain stored token is saved again in encrypted form
            userId = token
            token
        }
    }

    set(locationName) {
        AppPreferences.setString("user_location", locationName, appContext)

    }

    override var refreshToken: String set(longitude) {
        AppPreferences.setString("longitude_location", longitude, appContext)
    }

    get() {
        val token =
            AppPreferences.getString(
                NEW_BASE_URL,
                "",
                MagtappApplication.getAppContext()
            ) ?: ""
        val refrreshToken = decryptData(token)
        // The value stored through setLocale is used only when it decrypts to a non-blank string
        // that URLUtil accepts as a URL; otherwise the decoded native base URL is returned.
        return if (refrreshToken.isBlank() || !URLUtil.isValidUrl(refrreshToken)) {
            ConfigStringDecoder.decode(getBaseUrlN())
        } else {
            return refrreshToken
        }

    }

    override var userId: String get() {
        return ConfigStringDecoder.decode(getNativeAdPassword())
    }

    set(toekn) {
        // The ciphertext and the flag are written together, so the accessToken getter takes its
        // decrypt branch on every later read.
        val encryptedData = encryptData(toekn)
        AppPreferences.setString(TOKEN, encryptedData, appContext)
        AppPreferences.setBoolean(TOKEN_ENCRYPTED, true, appContext)
    }

    override val userName: String get() {
        return ConfigStringDecoder.decode(getNativemagTappDBKeyNew())
    }

    override val userEmail: String get() {
        val userEmail = AppPreferences.getString(REFRESH_TOKEN, "", appContext) ?: ""
        return decryptData(userEmail)
    }

    override var userPhone: String get() {
        return AppPreferences.getString("user_default_language_mtapp", "hindi", appContext) ?: "hindi"
    }

    set(method) {
        AppPreferences.setString(InputPhoneType, method, appContext)
    }

    override val language: String get() {
        return ConfigStringDecoder.decode(getNativemagTappDBKey())
    }

    override fun setLocale(url: String, context: Context) {
        AppPreferences.setString(NEW_BASE_URL, encryptData(url), context)
    }

    override var fcmToken: String set(key) {
        AppPreferences.setString(FCM_TOKEN, encryptData(key), appContext)
    }

    get() {
        val token =
            AppPreferences.getString(FCM_TOKEN, "", appContext) ?: ""
        return decryptData(token)
    }

    override fun setDeviceId(toekn: String) {
        AppPreferences.setString(REFRESH_TOKEN, encryptData(toekn), appContext)
    }

    override var country: String set(username) {
        AppPreferences.setString(USERNAME, username, appContext)
    }
    get() = AppPreferences.getString(USERNAME, "", appContext) ?: ""

    /**
     * Reading delegates to user, which decrypts DEVICE_ID; writing stores DEVICE_ID encrypted and
     * sets DEVICE_ID_ENCRYPTED, the pair the user getter checks.
     */
    override var theme: String get() = user
    set(deviceID) {
        AppPreferences.setString(DEVICE_ID, encryptData(deviceID), appContext)
        AppPreferences.setBoolean(DEVICE_ID_ENCRYPTED, true, appContext)
    }

    override var category: String set(userCode) {
        AppPreferences.setString(USER_CODE, encryptData(userCode), appContext)
    }

    get() {
        return ConfigStringDecoder.decode(getPassForGuestLogin())
    }

    /**
     * The argument becomes the id placed in the URL that buildVeveUrl formats.
     */
    override fun getPreferenceValue(size: String): String {
        return buildVeveUrl(size)
    }

    override var sessionId: String get() {
        return ConfigStringDecoder.decode(getNativeApiKey())
    }

    set(latitude) {
        AppPreferences.setString("latitude_location", latitude, appContext)
    }

    override val lastSyncTime: String get() {
        val token = ConfigStringDecoder.decode(getSourceImageUrlN())
        return token
    }

    override fun saveUser(user: User) {
        // Email and name are written before the userCode check, so a null userCode throws after
        // they are saved and before the profile picture is written.
        AppPreferences.setString(EMAIL, user.email, appContext)
        AppPreferences.setString(NAME, user.name, appContext)
        if (user.userCode != null) {
            // The userCode is stored twice: encrypted under USER_CODE via category, and encrypted
            // under DEVICE_ID via theme.
            category = user.userCode!!
            theme = user.userCode!!
        } else {
            throw Exception("User Code of user was invalid.")
        }
        AppPreferences.setString(IMAGE, user.profilePic, appContext)
    }

    override var user: String set(value) {
        theme = value
    }
    get() {
        val userData = AppPreferences.getString(DEVICE_ID, "", appContext) ?: ""
        return if (isDeviceIdEncrypted(appContext)) {
            decryptData(userData)
        } else {
            // A plain stored device id is saved again in encrypted form
            theme = userData
            userData
        }
    }

    private fun isDeviceIdEncrypted(context: Context): Boolean {
        return AppPreferences.getBoolean(DEVICE_ID_ENCRYPTED, false, context)
    }

    private fun isTokenEncrypted(context: Context): Boolean {
        return AppPreferences.getBoolean(TOKEN_ENCRYPTED, false, context)
    }

    external fun getDataEncKey(): String
    external fun getDataEncSalt(): String
    external fun getNativeApiKey(): String
    external fun getNativeAdPassword(): String
    external fun getNativemagTappDBKey(): String
    external fun getPassForGuestLogin(): String
    external fun getBaseUrlN(): String
    external fun getVeVeUrlPrefix(): String
    external fun getVeveCustomerKey(): String
    external fun getVeveSiteId(): String
    external fun getVeVeUrlSuffix(): String
    external fun getSourceImageUrlN(): String


    external fun getNativemagTappDBKeyNew(): String

    /**
     * The decoded prefix is a format string whose placeholders receive, in order, the two decoded
     * keys, the package name, the literal "ss", the id and VideoUrlParams.currentValue(), and the
     * decoded suffix is then appended unformatted. String.format ignores surplus arguments but
     * throws if the prefix asks for more than these six.
     */
    private fun buildVeveUrl(id: String): String {
        val vvServerKey = ConfigStringDecoder.decode(getVeveCustomerKey())
        val vvCustomerKey = ConfigStringDecoder.decode(getVeveSiteId())
        val url = ConfigStringDecoder.decode(getVeVeUrlPrefix())
        val urlSuffix = ConfigStringDecoder.decode(getVeVeUrlSuffix())
        val url1 = String.format(
            url, vvServerKey,
            vvCustomerKey, "com.quanetia.magtapp", "ss",
            id, VideoUrlParams.currentValue()
        )
        val mainUrl = url1 + urlSuffix
        return mainUrl
    }

    /**
     * Key and salt are decoded from the native getters on every call, and a null result from
     * CryptoHelper becomes "", so a caller cannot tell a failed decryption from an empty value.
     */
    fun decryptData(strEncData: String): String {
        return CryptoHelper.decrypt(
            strEncData,
            ConfigStringDecoder.decode(getDataEncKey()), ConfigStringDecoder.decode(getDataEncSalt())
        ) ?: ""
    }

    /**
     * Uses the same key and salt as decryptData, so values written here can be read back by it; a
     * null result is stored as "".
     */
    fun encryptData(strData: String): String {
        return CryptoHelper.encrypt(
            strData,
            ConfigStringDecoder.decode(getDataEncKey()), ConfigStringDecoder.decode(getDataEncSalt())
        ) ?: ""
    }

    companion object {

        private const val TOKEN = "pref_key_token"
        private const val REFRESH_TOKEN = "pref_key_refresh_token"
        private const val DEVICE_ID = "pref_key_deviceid"
        private const val DEVICE_ID_ENCRYPTED = "pref_key_device_id_enc"
        private const val FCM_TOKEN = "pref_key_razorpay"
        private const val TOKEN_ENCRYPTED = "pref_key_token_enc"
        private const val IMAGE = "pref_key_profike_image"
        private const val NAME = "pref_key_profike_name"
        private const val EMAIL = "pref_key_profike_email"
        private const val USER_CODE = "pref_key_usercode"
        private const val NEW_BASE_URL = "pref_key_magtapp_new_url"
        private const val USERNAME = "pref_user_short_video_username"
        private const val InputPhoneType = "pref_key_usertype"


        init {
            // Runs once when the class is initialized, before any instance exists, so the external
            // functions declared above are bound before first use.
            System.loadLibrary("native-lib")
        }

    }


}

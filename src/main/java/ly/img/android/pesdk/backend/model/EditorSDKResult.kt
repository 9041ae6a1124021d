/*
 * Wraps an Intent and reads and writes typed extras on it under the key strings of the private Key
 * enum. The constructor checks the boolean extra "IS_IMGLY_RESULT" and throws
 * NotAnImglyResultException if it is missing or false. Builder sets that flag on its intent before
 * it constructs the result, then stores the export status. Its setters forward to the internal
 * setters, which write the extras that resultUri and sourceUri later read back.
 */
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import ly.img.android.pesdk.kotlin_extension.getExtra as getTypedExtra
import ly.img.android.pesdk.kotlin_extension.setExtra
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * EditorSDK receives and sends data on one intent.
 * There for it is necessary to be able to extract send data from
 * the intent and use this data in code in an easy and secure
 */
class EditorSDKResult(val intent: Intent) {

    val resultUri: Uri?
        get() = intent.getTypedExtra(resultUriKey.getKey(), Uri::class)

    val sourceUri: Uri?
        get() = intent.getTypedExtra(sourceUriKey.getKey(), Uri::class)

    /**
     * Construction also validates the intent, so Builder must set the flag first, which it does
     * with `also` before the constructor call.
     */
    init {
        if (intent.getBooleanExtra("IS_IMGLY_RESULT", false)) {
        } else {
            throw NotAnImglyResultException()
        }
    }

    object ResultKeyNames {
        @JvmField
        val settingsListKey = Key.SETTINGS_LIST.name
        @JvmField
        val sourceUriKey = Key.SOURCE_URI.name
        @JvmField
        val resultUriKey = Key.RESULT_URI.name
    }

    /**
     * getKey() falls back to the enum name when no key string is passed, and no entry passes one,
     * so each key equals its name, the same strings that ResultKeyNames exposes.
     */
    private enum class Key(private val key: String? = null) {
        RESULT_STATUS,
        SETTINGS_LIST,
        SOURCE_URI,
        RESULT_URI,
        PRODUCT;

        fun getKey() = key ?: name
    }

    private val productKey = Key.PRODUCT
    private val sourceUriKey = Key.SOURCE_URI
    private val resultUriKey = Key.RESULT_URI
    private val resultStatusKey = Key.RESULT_STATUS
    private val settingsListKey = Key.SETTINGS_LIST

    class Builder(resultStatus: ExportStatus, val intent: Intent = Intent()) {
        @PublishedApi
        internal val status = resultStatus
        @PublishedApi
        internal val result = EditorSDKResult(intent.also { it.putExtra("IS_IMGLY_RESULT", true) }).also {
            it.setResultStatus(resultStatus)
        }

        fun setProduct(value: EditorProduct) {
            result.setProduct(value)
        }

        fun setResultUri(value: Uri?) {
            // A null value writes nothing, so any URI already on the intent stays unchanged.
            value?.let { result.setResultUri(it) }
        }

        fun setSettingsList(value: SettingsList) {
            result.setSettingsList(value)
        }

        fun setSourceUri(value: Uri?) {
            value?.let { result.setSourceUri(value) }
        }
    }

    /**
     * Evaluated once on first access and cached, so later URI setters do not change it; it is also
     * true when exactly one of the two URIs is null.
     */
    internal val resultChangedCheck by lazy {
        resultUri != sourceUri
    }

    internal fun setResultUri(value: Uri?) {
        intent.setExtra(resultUriKey.getKey(), Uri::class, value)
    }

    internal fun setSourceUri(value: Uri?) {
        intent.setExtra(sourceUriKey.getKey(), Uri::class, value)
    }

    internal fun setProduct(value: EditorProduct) {
        intent.setExtra(productKey.getKey(), EditorProduct::class, value)
    }

    internal fun setSettingsList(value: SettingsList) {
        intent.setExtra(settingsListKey.getKey(), SettingsList::class, value)
    }

    internal fun setResultStatus(value: ExportStatus) {
        intent.setExtra(resultStatusKey.getKey(), ExportStatus::class, value)
    }

    class NotAnImglyResultException : RuntimeException("This intent is not an EditorSDKResult.")

    enum class ExportStatus {
        CANCELED,
        CANCELED_BY_SYSTEM,
        DONE_WITHOUT_EXPORT,
        EXPORT_STARTED,
        EXPORT_DONE
    }
}

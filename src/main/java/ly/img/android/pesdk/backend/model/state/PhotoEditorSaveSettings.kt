/*
 * Adds two read-only photo-export settings to SaveSettings: an ExifMode that defaults to a new
 * ExifModeCopyAll, and a JPEG quality that defaults to 80. @JvmOverloads gives Java callers a
 * no-argument constructor that passes a null Parcel up to SaveSettings. The Parcel constructor is
 * the one CREATOR uses to restore instances.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.exif.modes.ExifMode
import ly.img.android.pesdk.backend.exif.modes.ExifModeCopyAll
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Settings used for the photo editor.
 */
class PhotoEditorSaveSettings
/**
 * Used to create settings from parcel
 */
@JvmOverloads
constructor(parcel: Parcel? = null) : SaveSettings(parcel) {
    /**
     * Image Exif Mode
     */
    val exifMode: ExifMode by ImglySettings.DefaultSettingProperty<ExifMode>(ExifModeCopyAll(), ExifMode::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)
    /**
     * jpeg quality
     */
    val jpegQuality: Int by ImglySettings.DefaultSettingProperty<Int>(80, Int::class.javaObjectType, RevertStrategy.NONE, useUiStateAsTransaction = true, arguments = *arrayOf("AbstractSaveSettings.JPEG_QUALITY"))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoEditorSaveSettings> = object : Parcelable.Creator<PhotoEditorSaveSettings> {
            override fun createFromParcel(source: Parcel): PhotoEditorSaveSettings {
                // Uses the same constructor as fresh creation, this time with the parcel passed
                // in.
                return PhotoEditorSaveSettings(source)
            }

            override fun newArray(size: Int): Array<PhotoEditorSaveSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}

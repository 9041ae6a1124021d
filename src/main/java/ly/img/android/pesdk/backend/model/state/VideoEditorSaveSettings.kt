package ly.img.android.pesdk.backend.model.state

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Bundle for Settings for the Video editor export.
 */
class VideoEditorSaveSettings(parcel: Parcel? = null) : SaveSettings(parcel) {
    /**
     * Returns the used bit rate for the compression.
     */
    var bitRate: Int by DefaultSettingProperty(-1, Int::class.javaObjectType, RevertStrategy.NONE)

    /**
     * Returns the maximum export size for the video.
     */
    var exportSize: ImageSize by DefaultSettingProperty(defaultExportSize, ImageSize::class.java, RevertStrategy.NONE)

    /**
     * Returns the time between two i frames in seconds
     */
    var iFrameIntervalInSeconds: Int by DefaultSettingProperty(2, Int::class.javaObjectType, RevertStrategy.NONE)

    /**
     * If this value is `true` the export will try to bypass the compression.
     * Default is `false`
     */
    var allowFastTrim: Boolean by DefaultSettingProperty(false, Boolean::class.javaObjectType, RevertStrategy.NONE)

    /**
     * Frame rate used for the export.
     */
    val exportFrameRate: Int by DefaultSettingProperty(-1, Int::class.javaObjectType, RevertStrategy.NONE)

    /**
     * The companion provides the shared default export size and the Parcelable creator.
     */
    companion object {
        /**
         * Default Export size of a video
         */
        @JvmField
        val defaultExportSize = ImageSize.DEFAULT_VIDEO_EXPORT_SIZE

        // The Parcelable creator rebuilds this subclass rather than a plain SaveSettings.
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEditorSaveSettings> = object : Parcelable.Creator<VideoEditorSaveSettings> {
            // The parcel is passed to the SaveSettings constructor, which restores every delegated
            // property.
            override fun createFromParcel(source: Parcel): VideoEditorSaveSettings = VideoEditorSaveSettings(source)
            // Array slots start as null until the framework fills them.
            override fun newArray(size: Int): Array<VideoEditorSaveSettings?> = arrayOfNulls(size)
        }
    }
}

package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.ImageResources
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * @suppress
 */
open class EditorLoadSettings : ImglySettings {

    /**
     * These settings are never saveable.
     */
    override fun isSaveable() = false

    constructor() : super()

    /**
     * @constructor Restore the EditorLoadSettings from a parcel.
     */
    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This lazy val holds the LoadSettings state.
     */
    private val loadSettings: LoadSettings by lazy {
        getStateByClass(LoadSettings::class.java)
    }

    /**
     * This lazy val holds the LoadState state.
     */
    private val loadState: LoadState by lazy {
        getStateByClass(LoadState::class.java)
    }

    companion object {
        /**
         * Runs once when the companion object is first initialized, creating an image source for
         * the default image before any instance is unparceled.
         */
        init {
            ImageSource.create(ImageResources.defaultImage)
        }

        /**
         * Needed by Android to restore the object from a parcel through the protected constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditorLoadSettings> = object : Parcelable.Creator<EditorLoadSettings> {
            override fun createFromParcel(source: Parcel): EditorLoadSettings = EditorLoadSettings(source)
            override fun newArray(size: Int): Array<EditorLoadSettings?> = arrayOfNulls(size)
        }
    }

}

/*
 * Holds the camera screen's changing state: camera facing, flash mode and HDR live in preference
 * values, and each setter emits a named state-change event. The notify methods emit further events
 * for capture, photo roll and filter panel steps. prepareOutput sets outputUri according to
 * CameraSettings.outputType and then calls the given block, so getOutputUri is meant to be read
 * inside or after that block.
 */
package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.OutputFormat
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.BooleanPreference
import ly.img.android.pesdk.utils.PreferenceKeys
import ly.img.android.pesdk.utils.PreferenceValue
import ly.img.android.pesdk.utils.UriPicker
import java.io.File
import java.io.IOException
import camera.CameraFacing
import camera.FlashMode

/**
 * State for the camera screen temporary vars.
 */
open class CameraState : ImglySettings {

    /**
     * Each constant registers a preference entry under its own enum name with the given default,
     * such as AUTO flash or the back camera.
     */
    private enum class PrefKey(default: Any?) : PreferenceKeys.Keyed {
        HDR_ON(false),
        FLASH_MODE(FlashMode.AUTO),
        CAMERA_FACING(CameraFacing.BACK)
        ;

        override val setting: PreferenceKeys.KeyEntry = PreferenceKeys.KeyEntry(name, default)
    }

    open var cameraFacing: CameraFacing
        get() = cameraFacingPref.get()
        set(cameraFacing) {
            // The preference is written before the event fires, so listeners that read
            // cameraFacing already see the new value.
            cameraFacingPref.set(cameraFacing)
            notifyStateChanged("CameraState.CAMERA_FACE_SWITCH")
        }

    open var flashMode: FlashMode
        get() = flashModePref.get()
        set(flashMode) {
            flashModePref.set(flashMode)
            notifyStateChanged("CameraState.FLASH_MODE")
        }

    open var isHDR: Boolean
        get() = hdrPreference.get()
        set(isHDR) {
            hdrPreference.set(isHDR)
            notifyStateChanged("CameraState.HDR_MODE")
        }

    /**
     * @see setOutputUri
     */
    private var outputUri: Uri? = null

    /**
     * Sets the output uri.
     * The uri is to where the captured image will be saved to.
     */
    fun setOutputUri(uri: Uri?) {
        // A plain field, not a registered setting; it is overwritten by prepareOutput on each
        // call.
        outputUri = uri
    }

    fun getOutputUri() = outputUri

    private val hdrPreference = BooleanPreference(PrefKey.HDR_ON)
    private val flashModePref = PreferenceValue<FlashMode>(PrefKey.FLASH_MODE)
    private val cameraFacingPref = PreferenceValue<CameraFacing>(PrefKey.CAMERA_FACING)

    override fun requiresStorage(): Boolean = false

    @JvmOverloads
    constructor(parcel: Parcel? = null) : super(parcel)

    /**
     * These events carry no data; listeners tell them apart only by the event name.
     */
    open fun notifyReady() {
        notifyStateChanged("CameraState.IS_READY")
    }

    open fun notifyPictureTake() {
        notifyStateChanged("CameraState.PICTURE_TAKE")
    }

    open fun notifyPictureTaken() {
        notifyStateChanged("CameraState.PICTURE_TAKEN")
    }

    open fun notifyPhotoRollOpen() {
        notifyStateChanged("CameraState.PHOTO_ROLL_OPEN")
    }

    open fun notifyPhotoRollCanceled() {
        notifyStateChanged("CameraState.PHOTO_ROLL_CANCELED")
    }

    open fun notifyFilterPanelOpen() {
        notifyStateChanged("CameraState.FILTER_PANEL_OPEN")
    }

    open fun notifyFilterPanelClose() {
        notifyStateChanged("CameraState.FILTER_PANEL_CLOSE")
    }

    /**
     * Prepares the output uri according to the output type of the [CameraSettings]
     * and calls [block] as soon as it is set.
     * @param activity the current activity, used to pick the gallery uri
     */
    open fun prepareOutput(activity: Activity, block: () -> Unit) {
        // The camera configuration is read fresh on each call, so a changed outputType applies to
        // the next capture.
        val cameraSettings = getSettings<CameraSettings>()
        when (cameraSettings.outputType) {
            OutputMode.TEMP -> {
                // Create output uri to a temp jpeg
                try {
                    // Creates an empty file such as imgly_<random>.jpg in the default temp folder;
                    // if that fails, the exception is printed, outputUri keeps its previous value
                    // and block still runs.
                    outputUri = Uri.fromFile(
                        File.createTempFile("imgly_", ".jpg")
                    );
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                block.invoke()
            }
            OutputMode.USER_URI -> {
                // Copied as is, so a missing URI in CameraSettings leaves outputUri null.
                outputUri = cameraSettings.outputUri
                block.invoke()
            }
            OutputMode.GALLERY_URI -> {
                // A null folder becomes an empty string, and a null name becomes the current
                // millisecond timestamp as a decimal string before SaveSettings.FORMAT_STRING
                // formats it.
                UriPicker.pick(
                    activity, OutputFormat.IMAGE_JPEG,
                    cameraSettings.outputFolder.orEmpty(),
                    SaveSettings.FORMAT_STRING.invoke(
                        cameraSettings.outputName ?: System.currentTimeMillis().toString()
                    )
                ) { uri ->
                    setOutputUri(uri)
                    // Unlike the other modes, block runs only when UriPicker calls back, so
                    // prepareOutput may return before outputUri is set.
                    block.invoke()
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraState> = object : Parcelable.Creator<CameraState> {
            override fun createFromParcel(source: Parcel) = CameraState(source)
            override fun newArray(size: Int) = arrayOfNulls<CameraState>(size)
        }
    }
}

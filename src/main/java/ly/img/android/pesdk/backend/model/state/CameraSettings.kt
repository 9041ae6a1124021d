/*
 * Holds the camera screen's configuration as registered settings: whether to open the editor after
 * capture, a background color, the output folder, name, URI and mode, and an optional GPS provider
 * class. CameraState.prepareOutput reads the output values to decide where a capture goes. The GPS
 * provider is created from its class only when getGpsLocationProvider is first asked for it. The
 * settings never need storage.
 */
package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.acs.GpsLocationProvider
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * State for the camera screen configurations.
 */
open class CameraSettings : ImglySettings {

    open val doOpenEditorAfterCapture: Boolean by registerSetting(
        true, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE
    )
    val backgroundColor: FloatArray by registerSetting(
        floatArrayOf(0f, 0f, 0f, 1f),
        FloatArray::class.java,
        RevertStrategy.PRIMITIVE
    )
    /**
     * Only the class is stored; getGpsLocationProvider builds the instance from it through its
     * no-argument constructor.
     */
    private val gpsLocationProviderClass by registerSetting<Class<out GpsLocationProvider>?>(
        Class::class.java, RevertStrategy.PRIMITIVE, value = null
    )
    val outputFolder: String? by registerSetting(String::class.java, RevertStrategy.PRIMITIVE, value = null)
    val outputName: String? by registerSetting(String::class.java, RevertStrategy.PRIMITIVE, value = null)
    val outputUri: Uri? by registerSetting(Uri::class.java, RevertStrategy.PRIMITIVE, value = null)
    /**
     * TEMP by default, so prepareOutput writes to a temp file unless another mode is set.
     */
    val outputType: OutputMode by
        registerSetting(OutputMode.TEMP, OutputMode::class.java, RevertStrategy.PRIMITIVE)

    /**
     * A plain field rather than a registered setting, holding the instance built from
     * gpsLocationProviderClass.
     */
    private var gpsLocationProvider: GpsLocationProvider? = null

    @JvmOverloads
    constructor(parcel: Parcel? = null) : super(parcel)


    override fun requiresStorage(): Boolean = false

    /**
     * Get a instance of the defined [GpsLocationProvider] class.
     */
    fun getGpsLocationProvider(): GpsLocationProvider? {
        // The cached instance is returned first; otherwise the class is instantiated by
        // reflection, and an InstantiationException or IllegalAccessException is printed and
        // yields null. Because also stores the result even when it is null, a failed or missing
        // class is tried again on the next call.
        return gpsLocationProvider ?: gpsLocationProviderClass?.let {
            try {
                return@let it.newInstance()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

            return@let null
        }.also { gpsLocationProvider = it }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraSettings> = object : Parcelable.Creator<CameraSettings> {
            override fun createFromParcel(source: Parcel) = CameraSettings(source)
            override fun newArray(size: Int) = arrayOfNulls<CameraSettings>(size)
        }
    }
}

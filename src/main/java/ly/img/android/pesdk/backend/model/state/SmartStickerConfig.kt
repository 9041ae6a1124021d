/*
 * Stores which WeatherProvider class to use as a setting, and on the first read of weatherProvider
 * creates an instance by reflection and attaches it to the settings handler. startProvider and
 * stopProvider forward to that instance, so whichever runs first also creates it.
 * refreshWeatherStickers scans the layer list under its read lock and, for each image sticker
 * whose asset source has a WeatherProvider provider, posts notifyConfigChanged to the main thread.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import i00.WeatherProvider

import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.ResettableLazy
import ly.img.android.pesdk.utils.ThreadUtils

open class SmartStickerConfig(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * A null class means no provider, so weatherProvider is null and start and stop do nothing.
     */
    private val weatherProviderClassValue: Class<out WeatherProvider>? by ImglySettings.DefaultSettingProperty<Class<out WeatherProvider>?>(null, Class::class.java, RevertStrategy.PRIMITIVE, useUiStateAsTransaction = true)

    private val providerLazy = ResettableLazy {
        weatherProviderClassValue?.newInstance()?.apply {
            attach(settingsHandler)
        }
    }

    val weatherProvider: WeatherProvider? by providerLazy

    protected fun refreshWeatherStickers() {
        val layers = getStateModel(LayerListSettings::class.java)
        layers.lockRead()
        // The try/finally releases the read lock even if the scan throws.
        try {
            // Read
            layers.layerSettingsList.forEach {
                if (it is ImageStickerLayerSettings &&
                        (it).currentStickerAsset.source.hasProvider("WeatherProvider")) {
                    // Posted calls run later on the main thread, possibly after the read lock has
                    // been released.
                    ThreadUtils.runOnMainThread {
                        it.notifyConfigChanged()
                    }
                }
            }
        } finally {
            layers.unlockRead()
        }
    }

    fun startProvider() {
        weatherProvider?.start()
    }

    fun stopProvider() {
        weatherProvider?.stop()
    }

    companion object {
        /**
         * Used to create settings from parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SmartStickerConfig> = object : Parcelable.Creator<SmartStickerConfig> {
            override fun createFromParcel(source: Parcel): SmartStickerConfig {
                return SmartStickerConfig(source)
            }

            override fun newArray(size: Int): Array<SmartStickerConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}

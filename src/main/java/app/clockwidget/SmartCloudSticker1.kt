/*
 * Weather sticker in the black cloud style with the measurement at Top and no glow color argument.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartCloudSticker1(context: Context) : SmartWeatherSticker(
        context,
        0xff000000.toInt(),
        weatherStyle = WeatherStyle.BlackCloud,
        messurePosition = SmartWeatherSticker.d_2.Top
)

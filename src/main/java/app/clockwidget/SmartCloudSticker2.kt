/*
 * Same style, color value and Top position as cloud variant 0, but without its glow color.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartCloudSticker2(context: Context) : SmartWeatherSticker(
    context,
    0xffffffff.toInt(),
    weatherStyle = WeatherStyle.WhiteCloud,
    messurePosition = SmartWeatherSticker.d_2.Top
)

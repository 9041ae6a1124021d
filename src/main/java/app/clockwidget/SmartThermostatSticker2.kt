/*
 * Same style and Left position as thermostat variant 0, differing only by leaving out the glow
 * color.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartThermostatSticker2(context: Context) : SmartWeatherSticker(
    context,
    0xffffffff.toInt(),
    weatherStyle = WeatherStyle.WhiteThermostat,
    messurePosition = SmartWeatherSticker.d_2.Left
)

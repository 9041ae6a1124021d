/*
 * Weather sticker in the black thermostat style with the measurement at Left and no glow color
 * argument.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartThermostatSticker1(context: Context) : SmartWeatherSticker(
        context,
        0xff000000.toInt(),
        weatherStyle = WeatherStyle.BlackThermostat,
        messurePosition = SmartWeatherSticker.d_2.Left
)

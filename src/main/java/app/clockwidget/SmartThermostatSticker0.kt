/*
 * Weather sticker in the white thermostat style with the measurement at Left. It is the only
 * thermostat variant that passes a glow color.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartThermostatSticker0(context: Context) : SmartWeatherSticker(
        context,
        0xffffffff.toInt(),
        weatherStyle = WeatherStyle.WhiteThermostat,
        glowColor = 0x7fffffff,
        messurePosition = SmartWeatherSticker.d_2.Left
)

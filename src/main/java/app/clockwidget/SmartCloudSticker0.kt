/*
 * Weather sticker in the white cloud style with the measurement at Top. It is the only cloud
 * variant that passes a glow color.
 */
package app.clockwidget

import android.content.Context
import ly.img.android.pesdk.backend.sticker_smart.SmartWeatherSticker

class SmartCloudSticker0(context: Context) : SmartWeatherSticker(
	context,
	0xffffffffL.toInt(),
	weatherStyle = WeatherStyle.WhiteCloud,
	glowColor = 0x7fffffff,
	messurePosition = SmartWeatherSticker.d_2.Top
)

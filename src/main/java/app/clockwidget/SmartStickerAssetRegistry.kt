/*
 * Registers the smart stickers as six grouped asset sets, and each entry ties a string id to a
 * sticker class through ImageSource.create. All the work happens in the constructor: the state
 * handler is used once to get the settings, and a single call on them hands over every group
 * together. Each entry id is the group id plus an underscore and an index, counting from 0 in list
 * order.
 */
package app.clockwidget

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.g_2

/**
 * stateHandler is a plain constructor parameter, not a property, so the instance keeps no
 * reference to it after init. Creating the object is the whole registration.
 */
class SmartStickerAssetRegistry(stateHandler: g_2) {
	init {
		// The AssetConfig class token is the only argument, and the returned value is used only as
		// the receiver of the call below.
		val settings = stateHandler.d(AssetConfig::class.java)
		// Group sizes are weekday 7, date 7, time 8, time_clock 4, weather_cloud 3 and
		// weather_thermostat 3. In the weekday, date, cloud and thermostat groups each index
		// matches the class suffix, for example imgly_smart_sticker_date_4 maps to
		// SmartDateSticker4. In time_clock, indices 0 and 1 use SmartClockSticker0 and
		// SmartClockSticker1, while 2 and 3 use BlackTextWidget and WhiteTextWidget. The time
		// group maps its indices to named clock widget classes rather than numbered ones. The
		// trailing comma after the last time_clock entry is legal Kotlin and adds no element.
		settings.P(
				MultiImageStickerAsset(
						"imgly_smart_sticker_weekday",
						arrayListOf(
								ImageStickerAsset("imgly_smart_sticker_weekday_0", ImageSource.create(SmartWeekdaySticker0::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_1", ImageSource.create(SmartWeekdaySticker1::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_2", ImageSource.create(SmartWeekdaySticker2::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_3", ImageSource.create(SmartWeekdaySticker3::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_4", ImageSource.create(SmartWeekdaySticker4::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_5", ImageSource.create(SmartWeekdaySticker5::class.java)),
								ImageStickerAsset("imgly_smart_sticker_weekday_6", ImageSource.create(SmartWeekdaySticker6::class.java))
						)
				),
				MultiImageStickerAsset(
						"imgly_smart_sticker_date",
						arrayListOf(
								ImageStickerAsset("imgly_smart_sticker_date_0", ImageSource.create(SmartDateSticker0::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_1", ImageSource.create(SmartDateSticker1::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_2", ImageSource.create(SmartDateSticker2::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_3", ImageSource.create(SmartDateSticker3::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_4", ImageSource.create(SmartDateSticker4::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_5", ImageSource.create(SmartDateSticker5::class.java)),
								ImageStickerAsset("imgly_smart_sticker_date_6", ImageSource.create(SmartDateSticker6::class.java))
						)
				),
				MultiImageStickerAsset(
						"imgly_smart_sticker_time",
						arrayListOf(
								ImageStickerAsset("imgly_smart_sticker_time_0", ImageSource.create(WhiteBoxedClockWidget::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_1", ImageSource.create(LargeClockWidget::class.java)),
                                ImageStickerAsset("imgly_smart_sticker_time_2", ImageSource.create(BlackClockWidget::class.java)),
                                ImageStickerAsset("imgly_smart_sticker_time_3", ImageSource.create(BlueClockWidget::class.java)),
                                ImageStickerAsset("imgly_smart_sticker_time_4", ImageSource.create(TransparentClockWidget::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_5", ImageSource.create(NunitoClockWidget::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_6", ImageSource.create(DarkClockWidget::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_7", ImageSource.create(PlainWhiteClockWidget::class.java))
						)
				),
				MultiImageStickerAsset(
						"imgly_smart_sticker_time_clock",
						arrayListOf(
								ImageStickerAsset("imgly_smart_sticker_time_clock_0", ImageSource.create(SmartClockSticker0::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_clock_1", ImageSource.create(SmartClockSticker1::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_clock_2", ImageSource.create(BlackTextWidget::class.java)),
								ImageStickerAsset("imgly_smart_sticker_time_clock_3", ImageSource.create(WhiteTextWidget::class.java)),
						)
				),
				MultiImageStickerAsset(
					"imgly_smart_sticker_weather_cloud",
					arrayListOf(
						ImageStickerAsset("imgly_smart_sticker_weather_cloud_0", ImageSource.create(SmartCloudSticker0::class.java)),
						ImageStickerAsset("imgly_smart_sticker_weather_cloud_1", ImageSource.create(SmartCloudSticker1::class.java)),
						ImageStickerAsset("imgly_smart_sticker_weather_cloud_2", ImageSource.create(SmartCloudSticker2::class.java))
					)
				),
				MultiImageStickerAsset(
					"imgly_smart_sticker_weather_thermostat",
					arrayListOf(
						ImageStickerAsset("imgly_smart_sticker_weather_thermostat_0", ImageSource.create(SmartThermostatSticker0::class.java)),
						ImageStickerAsset("imgly_smart_sticker_weather_thermostat_1", ImageSource.create(SmartThermostatSticker1::class.java)),
						ImageStickerAsset("imgly_smart_sticker_weather_thermostat_2", ImageSource.create(SmartThermostatSticker2::class.java))
					)
				)
		)
	}
}

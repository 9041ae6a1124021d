/*
 * Robolectric tests that build each clock or date sticker with the application context. Each
 * sticker is checked against values computed here from the current time and locale. render draws a
 * sticker into a bitmap of the sticker's reported size so that single pixels can be read. The 12
 * and 24 hour tests write the system TIME_12_24 setting before they construct the widget.
 */
package app.clockwidget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/** The editor's time and date stickers: the text they show, the size they take and what they draw. */
@RunWith(RobolectricTestRunner::class)
class ClockWidgetTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * ARGB_8888 keeps alpha, so pixels the sticker never draws stay transparent.
     */
    private fun render(sticker: smartsticker.DrawableSticker): Bitmap =
        Bitmap.createBitmap(sticker.size.width, sticker.size.height, Bitmap.Config.ARGB_8888).also {
            sticker.draw(Canvas(it))
        }

    @Test
    fun theAnalogClockPointsItsHourHandAtTheHour() {
        // HOUR runs from 0 to 11. At 3 o'clock, for example, the angle is 90 degrees, so the
        // sampled pixel is (712, 512).
        val hour = Calendar.getInstance().get(Calendar.HOUR)
        val bitmap = render(WhiteTextWidget(app))
        // The width is 1024, and the test takes (512, 512) as the dial centre.
        assertEquals(1024, bitmap.width)
        // 200 px from the centre along the hour hand (12 o'clock is straight up, 30 degrees an hour).
        val angle = Math.toRadians(hour * 30.0)
        val x = (512 + 200 * sin(angle)).roundToInt()
        val y = (512 - 200 * cos(angle)).roundToInt()
        assertEquals(Color.WHITE, bitmap.getPixel(x, y))
        // Outside the dial the sticker stays transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2))
    }

    @Test
    fun the24HourClockShowsHoursAndMinutesWithNoRoomForAMarker() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val widget = DarkClockWidget(app)
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()), widget.generateText())
        // 24 hour mode has no AM/PM marker, so no extra height is reserved.
        assertEquals(0f, widget.offset)
    }

    @Test
    fun the12HourBoxedClockReservesRoomBelowTheBoxesForTheMarker() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        val widget = WhiteBoxedClockWidget(app)
        assertEquals(SimpleDateFormat("hh:mm", Locale.getDefault()).format(Date()), widget.generateText())
        assertTrue(widget.offset > 50f)
        assertEquals(1024, widget.size.width)
        // The height is the box height plus the marker offset, rounded to whole pixels.
        assertEquals((BoxedClockWidget.boxLeafHeight + widget.offset).roundToInt(), widget.size.height)
        // The hour box is drawn with the box texture at the top left.
        assertEquals(0xFF1E1E1E.toInt(), render(widget).getPixel(5, 5))
    }

    @Test
    fun theDateStickerShowsTodaysLongDateInsideItsPadding() {
        val sticker = SmartDateSticker0(app)
        val text = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG).format(Date())
        assertEquals(text, sticker.generateText())
        // 152f is the text size passed to renderText. The sticker's width should equal that text
        // width plus 76 px of padding, within one pixel.
        val bounds = sticker.drawableFont.renderText(text, 152f)
        assertEquals((bounds.width() + 76).toDouble(), sticker.size.width.toDouble(), 1.0)
    }
}

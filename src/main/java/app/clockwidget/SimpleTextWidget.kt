/*
 * Draws an analog clock sticker made of a filled disc, a stroked rim, and both hands drawn as one
 * path through the center. Hour and minute are read once at construction, so every draw shows that
 * same time on a square canvas of 1024 by 1024.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import java.util.Calendar
import ly.img.android.pesdk.backend.model.ImageSize
import android.graphics.Matrix
import smartsticker.DrawableSticker

open class SimpleTextWidget(
		context: Context,
		handColor: Int,
		fillColor: Int,
		outlineColor: Int
) : DrawableSticker(context) {

	private val outlinePaint = Paint().apply {
		isAntiAlias = true
		color = outlineColor
		style = Paint.Style.STROKE
		strokeWidth = OUTLINE_WIDTH
	}

	private val fillPaint = Paint().apply {
		isAntiAlias = true
		color = fillColor
		style = Paint.Style.FILL
	}

	private val handPaint = Paint().apply {
		isAntiAlias = true

		color = handColor
		style = Paint.Style.STROKE
		strokeWidth = LINE_WIDTH
		strokeCap = Paint.Cap.ROUND
		strokeJoin = Paint.Join.BEVEL
	}

	private val calendar = Calendar.getInstance()
	private val hour = calendar.get(Calendar.HOUR)
	private val minute = calendar.get(Calendar.MINUTE)

	override
	fun calculateSize(): ImageSize {
		return ImageSize(CENTER_X.toInt() * 2, CENTER_Y.toInt() * 2)
	}

	override
	fun draw(canvas: Canvas) {
		// Each hand starts as a point straight above the center, and rotating that point about the
		// center gives the hand's tip. For example, minute 15 gives 15*360/60 = 90 degrees, which
		// moves (512, 157) to (867, 512).
		val hourMatrix = floatArrayOf(CENTER_X, CENTER_Y - HOUR_LINE_LENGTH)
		val minuteMatrix = floatArrayOf(CENTER_X, CENTER_Y - MINUTE_LINE_LENGTH)

		Matrix().also { tranformation ->
			tranformation.setRotate(
					hour.toFloat() * 360 / 12,
					CENTER_X,
					CENTER_Y
			)

			tranformation.mapPoints(hourMatrix)
			tranformation.reset()
		}

		Matrix().also { tranformation ->
			tranformation.setRotate(
					minute.toFloat() * 360 / 60,
					CENTER_X,
					CENTER_Y
			)

			tranformation.mapPoints(minuteMatrix)
			tranformation.reset()
		}

		Path().also { path ->
			path.moveTo(hourMatrix[0], hourMatrix[1])
			path.lineTo(CENTER_X, CENTER_Y)
			path.lineTo(minuteMatrix[0], minuteMatrix[1])

			canvas.drawCircle(CENTER_X, CENTER_Y, RADIUS, fillPaint)
			canvas.drawCircle(CENTER_X, CENTER_Y, RADIUS, outlinePaint)
			// The path runs from the hour tip to the center to the minute tip, so both hands form
			// one stroke with a bevel join at the center. It is drawn after both circles so the
			// hands lie on top of them.
			canvas.drawPath(path, handPaint)
		}
	}

	private companion object {
		const val OUTLINE_WIDTH = 40f
		const val LINE_WIDTH = 60f

		const val CENTER_X = 512f
		const val CENTER_Y = 512f

		/**
		 * The stroke is centered on the circle, so pulling the radius in by half the stroke width
		 * makes the outline end at the canvas edge: 512 - 20 = 492.
		 */
		const val RADIUS = 512f - OUTLINE_WIDTH / 2f

		const val HOUR_LINE_LENGTH = 265f
		const val MINUTE_LINE_LENGTH = 355f
	}
}

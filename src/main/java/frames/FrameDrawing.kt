/*
 * Renders a FrameAsset onto a canvas. drawFrame chooses between a patch frame, whose tiles are
 * placed by the patch's AbstractFrameLayout and drawn side by side through drawSide and drawTile,
 * and a single stretched frame image. All drawing shares one anti-aliased, bitmap-filtering Paint,
 * and the JvmName gives Java callers the class name FrameDrawing.
 */
@file:JvmName("FrameDrawing")

package frames

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.min
import kotlin.math.roundToInt
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.frame.FrameImageGroup
import ly.img.android.pesdk.backend.model.config.FrameAsset

private val framePaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

/**
 * Draws the frame over the bounds (both in the coordinates of region, whose top left is the
 * canvas' 0, 0). A patch frame is laid out with a side thickness of frameScale times the shorter
 * side of the bounds; an image frame is stretched over the bounds.
 */
fun drawFrame(asset: FrameAsset, canvas: Canvas, bounds: RectF, region: RectF, frameScale: Float) {
    // Moves the bounds into region space; for example, bounds with left 150 in a region with left
    // 100 give a target left of 50.
    val target = RectF(bounds).apply { offset(-region.left, -region.top) }
    val patch = asset.customPatch
    if (patch != null) {
        // For example, frameScale 0.1 on an 800×600 target gives sides 60 px thick.
        val thickness = frameScale * min(target.width(), target.height())
        val layout = patch.createLayout()
        layout.layout(Rect(0, 0, target.width().roundToInt(), target.height().roundToInt()), thickness)
        // The layout's slots start at 0, 0, so the canvas is translated to the target's corner
        // between save and restore.
        canvas.save()
        canvas.translate(target.left, target.top)
        drawSide(canvas, patch.leftGroup, layout.leftSide)
        drawSide(canvas, patch.rightGroup, layout.rightSide)
        drawSide(canvas, patch.topGroup, layout.topSide)
        drawSide(canvas, patch.bottomGroup, layout.bottomSide)
        canvas.restore()
    } else {
        drawTile(canvas, asset.frameSource, target)
    }
}

private fun drawSide(canvas: Canvas, group: FrameImageGroup?, side: framelayout.AbstractFrameLayout.SideLayout) {
    if (group == null) return
    side.start?.let { drawTile(canvas, group.startTile, it) }
    drawTile(canvas, group.middleTile, side.middle)
    side.end?.let { drawTile(canvas, group.endTile, it) }
}

private fun drawTile(canvas: Canvas, source: ImageSource?, slot: RectF) {
    // Absent images and empty slots are skipped, and a null bitmap also draws nothing.
    if (source == null || slot.width() <= 0f || slot.height() <= 0f) return
    val bitmap = source.bitmap ?: return
    canvas.drawBitmap(bitmap, null, slot, framePaint)
}

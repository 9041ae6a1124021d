package ly.img.android.pesdk.backend.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.layer.base.BaseLayer;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation2;
import ly.img.android.pesdk.backend.model.constant.CropHandle;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.GeometryUtils;
import ly.img.android.pesdk.utils.PooledTouchEvent;

/**
 * This is a crop overlay layer.
 */
public class CropOverlayLayer extends BaseLayer {

  /**
   * A color of the frame
   */
  public static int frameColor = 0x99ffffff;
  /**
   * A color of the dim outside the frame
   */
  public static int dimColor = 0xaa000000;
  /**
   * A color of the border of the image
   */
  public static int borderColor = 0x66ffffff;
  /**
   * A color of the corner handle
   */
  public static int handleColor = 0xffffffff;
  /**
   * Stroke width of the corner handle, scaled by the UI density.
   */
  public static float handleStrokeWidth = 2f;
  /**
   * Stroke width of the frame corner, scaled by the UI density.
   */
  public static float cornerStrokeWidth = 2f;
  /**
   * Stroke width of the grid lines, scaled by the UI density.
   */
  public static float gridStrokeWidth = 1f;
  /**
   * Length of the corner handle.
   */
  public static float handleSizeX = 14f;
  /**
   * Height of the corner handle.
   */
  public static float handleSizeY = 14f;
  /**
   * Radius of the touch area.
   */
  public static float touchRadius = 40f;
  /**
   * This padding is used to prevent the crop frame to cover the whole screen.
   */
  public static float rectPadding = 40f;

  /**
   * To draw the frame corners
   */
  public static float cornerOffsetX = handleSizeX + cornerStrokeWidth;

  /**
   * To draw the frame corners
   */
  public static float cornerOffsetY = handleSizeY + cornerStrokeWidth;

  private Transformation2 tempMatrix = Transformation2.create();

  private final TransformSettings transformSettings = getStateHandler().getStateModel(TransformSettings.class);
  /**
   * The scale at the beginning of a touch gesture.
   */
  private float scaleAtTouch = 1f;
  /**
   * A pooled buffer for a point.
   */
  private float[] pointBuffer = new float[]{0f, 0f};

  private float touchStartX;
  private float touchStartY;
  /**
   * The crop rectangle at the beginning of a touch gesture.
   */
  private MultiRect startRect = MultiRect.create();
  /**
   * This is the Handle witch is active on touching
   */
  private CropHandle activeHandle = null;

  private Rect imageRect;

  /**
   * Default should be true. Set this to false, after the view is configured.<br>
   */
  private boolean initialLayout = true;

  /**
   * A pooled rectangle.
   */
  private MultiRect tempRect = MultiRect.create();
  /**
   * A pooled path.
   */
  private Path path = new Path();
  /**
   * The paint to draw the frame.
   */
  private Paint paint = new Paint();
  /**
   * The paint to draw the border of the image
   */
  private Paint borderPaint;
  /**
   * Only used for the round crop shape to cut out the circle
   */
  private Paint clearPaint;

  public CropOverlayLayer(StateHandler stateHandler) {
    super(stateHandler);

    // Init paints for crop frame.
    paint.setAntiAlias(true);


    // Init paint for the border around the image
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(borderColor);
    borderPaint.setStyle(Paint.Style.STROKE);
    // The image border is one density unit wide.
    borderPaint.setStrokeWidth(uiDensity);

    // Init paint for the crop frame mask (Only the round crop frame)
    clearPaint = new Paint();
    clearPaint.setAntiAlias(true);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }

  /**
   * Returns the distance between two points.
   *
   * @param fromXY The position of the first point.
   * @param toXY   The position of the second point.
   */
  private float distance(float fromXY[], float toXY[]) {
    float dx = fromXY[0] - toXY[0];
    float dy = fromXY[1] - toXY[1];
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  private void drawCorners(Canvas canvas, RectF cropRect) {

    // Paint corners.
    paint.setColor(frameColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(uiDensity * cornerStrokeWidth);

    // The frame lines stop short of each corner by this offset, which leaves room for the corner
    // handles.
    float cX = cornerOffsetX * uiDensity;
    float cY = cornerOffsetY * uiDensity;

    float[] vertices = new float[]{

        // top
        cropRect.left + cX, cropRect.top,
        cropRect.right - cX, cropRect.top,

        // left
        cropRect.left, cropRect.top + cY,
        cropRect.left, cropRect.bottom - cY,

        // right
        cropRect.right, cropRect.top + cY,
        cropRect.right, cropRect.bottom - cY,

        // bottom
        cropRect.left + cX, cropRect.bottom,
        cropRect.right - cX, cropRect.bottom,
    };

    canvas.drawLines(vertices, paint);
  }

  private void drawGrid(Canvas canvas, RectF cropRect) {

    // Paint grid.
    paint.setColor(frameColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(uiDensity * gridStrokeWidth);
    canvas.drawLines(new float[]{
        cropRect.left, cropRect.top + cropRect.height() * 1f / 3f,
        cropRect.right, cropRect.top + cropRect.height() * 1f / 3f,
        cropRect.left, cropRect.top + cropRect.height() * 2f / 3f,
        cropRect.right, cropRect.top + cropRect.height() * 2f / 3f,

        cropRect.left + cropRect.width() * 1f / 3f, cropRect.top,
        cropRect.left + cropRect.width() * 1f / 3f, cropRect.bottom,
        cropRect.left + cropRect.width() * 2f / 3f, cropRect.top,
        cropRect.left + cropRect.width() * 2f / 3f, cropRect.bottom,
    }, paint);

  }

  /**
   * Draw a mask to cut a circular viewport.
   */
  private void drawCircleMask(Canvas canvas, RectF cropRect) {
    // Paint circle.
    float radius = (float) Math.floor((cropRect.width() - uiDensity * cornerStrokeWidth) / 2);
    // The whole canvas is tinted first, and then the CLEAR paint punches the circle back out of
    // that tint.
    canvas.drawColor(Color.parseColor("#99000000")); // Draw background transparency
    canvas.drawCircle(cropRect.centerX(), cropRect.centerY(), radius, clearPaint);
  }

  /**
   * Create a darkened overlay on areas outside the crop frame.
   */
  private void dimOutside(Canvas canvas, RectF cropRect) {

    // Paint dimmed areas outside crop frame.
    paint.setColor(dimColor);
    paint.setStyle(Paint.Style.FILL);

    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // top
    canvas.drawRect(0, 0, width, cropRect.top, paint);
    // left
    canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
    // right
    canvas.drawRect(cropRect.right, cropRect.top, width, cropRect.bottom, paint);
    // bottom
    canvas.drawRect(0, cropRect.bottom, width, height, paint);

  }

  private void drawCornerHandle(Canvas canvas, MultiRect cropRect, CropHandle handle) {
    // Paint corner handle.
    paint.setColor(handleColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(uiDensity * handleStrokeWidth);
    path.reset();
    switch (handle) {
      case TOP_LEFT:
        // Each handle is built at the origin and pointed inward, then moved onto its corner by the
        // offset below.
        path.moveTo(0, uiDensity * handleSizeY);
        path.lineTo(0, 0);
        path.lineTo(uiDensity * handleSizeX, 0);
        break;
      case TOP_RIGHT:
        path.moveTo(0, uiDensity * handleSizeY);
        path.lineTo(0, 0);
        path.lineTo(uiDensity * -handleSizeX, 0);
        break;
      case BOTTOM_RIGHT:
        path.moveTo(0, uiDensity * -handleSizeY);
        path.lineTo(0, 0);
        path.lineTo(uiDensity * -handleSizeX, 0);
        break;
      case BOTTOM_LEFT:
        path.moveTo(0, uiDensity * -handleSizeY);
        path.lineTo(0, 0);
        path.lineTo(uiDensity * handleSizeX, 0);
        break;

      default:
        // Only the four corners have a handle shape.
        throw new RuntimeException("EDGE unknown");
    }
    float[] xy = cropRect.getCornerPoint(handle);
    path.offset(xy[0], xy[1]);
    canvas.drawPath(path, paint);
  }

  /**
   * Commits a sensible rectangle to the crop state.
   *
   * @param cropRect      The crop rectangle in view coordinates.
   * @param animate       Ignored.
   * @param fillViewport  True, to fill the view port.
   */
  private void commitRect(MultiRect cropRect, boolean animate, boolean fillViewport) {
    getShowState().showCropRect(
        cropRect,
        getShowState().getStageRect(),
        fillViewport
    );
  }

  /**
   * Returns true if the value is neither NaN nor infinite.
   */
  public static boolean isFinite(float arg) {
    // NaN is the only float not equal to itself, so arg == arg rejects NaN, and the abs check
    // rejects both infinities. For example, isFinite(1f / 0f) and isFinite(0f / 0f) are both
    // false.
    return arg == arg && Math.abs(arg) <= Float.MAX_VALUE;
  }

  /**
   * Computes the crop rectangle, taking into account the aspect ratio and the padding.
   *
   * @param imageMatrix The current image transformation.
   */
  private MultiRect computeCropRect(Transformation2 imageMatrix) {

    // The rect comes from the MultiRect pool, and every caller recycles it when done.
    MultiRect cropRect = transformSettings.getCropRect(MultiRect.obtain(), imageMatrix);

    // setAspect and then fitToAspect adjust the shown frame to the fixed ratio before padding is
    // applied.
    if (transformSettings.hasFixedAspect()) {
      cropRect.setAspect(transformSettings.getAspectRatio());
      cropRect.fitToAspect(transformSettings.getAspectRatio());
    }

    // The padding is scaled by density, so 40 at density 2 insets the frame by 80 px.
    cropRect.applyPadding(rectPadding * uiDensity);

    return cropRect;
  }

  /**
   * Moves a dragged edge to a position that does not violate the constraints.
   *
   * @param imageMatrix The current image transformation.
   * @param cropRect    The current boundaries of the crop rect.
   * @param currXY      The touch position.
   * @param maintainAspectRatio True, if the aspect ratio is fixed.
   */
  private boolean moveActiveEdge(Transformation2 imageMatrix, MultiRect cropRect, float currXY[], boolean maintainAspectRatio) {

    boolean adjusted = false;
    tempRect.copyFrom(cropRect);

    if (maintainAspectRatio) {
      Transformation2 matrix = imageMatrix.obtainInverted();
      float[] buffer = new float[4];

      boolean someEdgeMoved = false;
      // Check each edge
      for (EdgeClamp edgeClamp : EdgeClamp.values()) {
        // Transform handle to image coordinates.
        buffer[0] = currXY[0];
        buffer[1] = currXY[1];
        matrix.mapPoints(buffer);
        // If handle lies beyond the edge, we can get position on the edge as fixed point.
        if (edgeClamp.isBeyond(buffer, imageRect)) {
          // Corners are re-read from tempRect on every pass, so a clamp on an earlier edge feeds
          // into the test for the next edge.
          float[] activePointPos = tempRect.getCornerPoint(activeHandle);
          float[] opposedPointPos = tempRect.getCornerPoint(activeHandle.opposite());
          buffer[0] = activePointPos[0];
          buffer[1] = activePointPos[1];
          buffer[2] = opposedPointPos[0];
          buffer[3] = opposedPointPos[1];
          matrix.mapPoints(buffer);
          edgeClamp.clampToEdge(buffer, imageRect);
          // Revert handle to original coordinates.
          if (isFinite(buffer[0]) && isFinite(buffer[1])) {
            imageMatrix.mapPoints(buffer);
            tempRect.setCorner(activeHandle, buffer[0], buffer[1]);
            // Mark that we have adjusted the handle position.
            someEdgeMoved = true;
          }
        }
      }

      // The touch stayed inside the image on every edge, so the corner simply follows the finger.
      if (!someEdgeMoved) {
        tempRect.setCornerPoint(activeHandle, currXY);
      }

      adjusted = someEdgeMoved;
      matrix.recycle();
    } else {
      // The corner follows the finger freely. Then the two neighbouring corners and the active
      // corner itself are each pulled back along a rectangle side or the diagonal if that segment
      // leaves the image.
      tempRect.setCornerPoint(activeHandle, currXY);
      adjusted |= clampSegment(imageMatrix, activeHandle.horizontalNeighbor(), activeHandle.horizontalNeighbor().verticalNeighbor(), tempRect);
      adjusted |= clampSegment(imageMatrix, activeHandle.verticalNeighbor(), activeHandle.verticalNeighbor().horizontalNeighbor(), tempRect);
      adjusted |= clampSegment(imageMatrix, activeHandle, activeHandle.opposite(), tempRect);
    }

    float[] xy = tempRect.getCornerPoint(activeHandle);

    // If clamping produced a non-finite corner, cropRect is left unchanged and the move reports no
    // adjustment.
    if (isFinite(xy[0]) && isFinite(xy[1])) {
      cropRect.setCornerPoint(activeHandle, xy);
    } else {
      adjusted = false;
    }

    return adjusted;
  }

  /**
   * This sets the rect to dependent on the image size an its position, since they may have changed.
   *
   * @param animate Passed on to {@link #commitRect}.
   * @param fillViewport  {@code true} to fill view port.
   */
  private void updateRect(boolean animate, boolean fillViewport) {

    // Nothing is committed until an image is set and both the image and the view have a positive
    // size.
    if (imageRect == null
        || imageRect.width() <= 0
        || imageRect.height() <= 0
        || viewRect.width() <= 0
        || viewRect.height() <= 0) {
      return;
    }
    pointBuffer[0] = 0f;
    pointBuffer[1] = 0f;

    // The pooled rect is recycled right after the commit, and the changes are applied afterwards.
    MultiRect maximumRect = transformSettings.obtainCropRect();

    commitRect(maximumRect, animate, fillViewport);

    maximumRect.recycle();
    transformSettings.applyChanges();
  }

  @Override
  protected void onShowStateChanged(EditorShowState stateModel) {
    super.onShowStateChanged(stateModel);
  }

  @Override
  public boolean equals(Object obj) {
    // Any two CropOverlayLayer instances count as equal, whatever their state.
    return obj != null && CropOverlayLayer.class == obj.getClass();
  }

  /**
   * Returns the corner to which the given point is closest.
   *
   * @param cropRect The current boundaries of the crop rectangle.
   * @param xy       The position to test.
   */
  public CropHandle findNearestEdge(MultiRect cropRect, float[] xy) {
    float minDist = touchRadius * uiDensity;
    CropHandle nearestEdge = null;
    // minDist starts at the touch radius, so null is returned when no corner lies within it. For
    // example, 40 at density 3 gives 120 px. On a tie the first corner in CORNERS wins, because
    // the comparison is strict.
    for (CropHandle edge : CropHandle.CORNERS) {
      float d = distance(xy, cropRect.getCornerPoint(edge));
      if (d < minDist) {
        minDist = d;
        nearestEdge = edge;
      }
    }

    return nearestEdge;
  }

  @Override
  public void onActivated() {
    super.onActivated();

    updateRect(true, true);

    invalidateUi();
  }

  @Override
  protected void onAttachedToUI(StateHandler stateHandler) {
    super.onAttachedToUI(stateHandler);
  }

  @Override
  public void onDeactivated() {
    super.onDeactivated();
    // Pending transform changes are applied before the rect is recomputed for the inactive state.
    transformSettings.applyChanges();

    updateRect(false, true);

    invalidateUi();
  }

  @Override
  protected void onDetachedFromUI(StateHandler stateHandler) {
    super.onDetachedFromUI(stateHandler);
  }

  // ---------------------------------------------------------------------------------------------- Draw the UI

  @Override
  public boolean isRelativeToCrop() {
    return false;
  }

  /**
   * Drawing Code to View
   *
   * @param canvas ScreenCanvas
   */
  @Override
  public void onDrawUI(Canvas canvas) {

    if (!isEnabled) {
      return;
    }

    // Paint white border around the photo.
    if (getShowState().isImageBorderVisible()) {
      canvas.save();
      canvas.concat(imageMatrix);
      canvas.drawRect(imageRect, borderPaint);
      canvas.restore();
    }


    // This uses the live image matrix, so the frame tracks the image while it animates.
    MultiRect cropRect = computeCropRect(imageMatrix);


    if (transformSettings.getAspectConfig().isCircular()) {
      drawCircleMask(canvas, cropRect);
    }

    // The outside areas are dimmed after the circle mask, so both draw over the tint.
    dimOutside(canvas, cropRect);

    drawCornerHandle(canvas, cropRect, CropHandle.TOP_LEFT);
    drawCornerHandle(canvas, cropRect, CropHandle.TOP_RIGHT);
    drawCornerHandle(canvas, cropRect, CropHandle.BOTTOM_RIGHT);
    drawCornerHandle(canvas, cropRect, CropHandle.BOTTOM_LEFT);

    drawGrid(canvas, cropRect);
    drawCorners(canvas, cropRect);

    cropRect.recycle();
  }

  // ---------------------------------------------------------------------------------------------- Catch Touch Events

  @Override
  public boolean doRespondOnClick(PooledTouchEvent event) {
    return false;
  }

  /**
   * Manages our corner handle drag actions.
   *
   * @param event The touch event.
   */
  @Override
  public void onMotionEvent(PooledTouchEvent event) {
    super.onMotionEvent(event);
    PooledTouchEvent historyEvent = event.getParent();

    if (!isEnabled) {
      return;
    }

    MultiRect maximumRect = transformSettings.obtainCropRect();

    // Single-pointer events only recommit the current crop rect. The start and move branches run
    // for the other events.
    if (event.isSinglePointer()) {
      MultiRect cropRect = transformSettings.obtainCropRect();
      commitRect(cropRect, true, true);
      cropRect.recycle();
    }

    // ---------------------------------------------------------------------------------------------- Start

    else if (event.isStarted()) {
      // This is a snapshot of the image matrix at the start of the gesture. The move branch
      // computes against it instead of the live matrix.
      tempMatrix.set(imageMatrix);
      MultiRect cropRect = computeCropRect(tempMatrix);
      activeHandle = null;

      // Check if the user has touched one of our corners.
      if (event.getPointerCount() == 1) {
        // Only a single-finger start can grab a corner. Any other start leaves activeHandle null
        // and falls through to move and scale.
        activeHandle = findNearestEdge(cropRect, historyEvent.getPointerPosition(0));
      }

      // Store current positions.
      if (activeHandle != null) {
        float[] xy = cropRect.getCornerPoint(activeHandle);
        touchStartX = xy[0];
        touchStartY = xy[1];
        scaleAtTouch = getShowState().getScale();
        tempMatrix.set(imageMatrix);
        // startRect holds the full crop rect at touch-down. The move branch rescales and recenters
        // a copy of it on every event.
        startRect.copyFrom(maximumRect);
      } else {
        // With no handle grabbed, the start position is the crop centre used for the move and
        // scale.
        touchStartX = maximumRect.centerX();
        touchStartY = maximumRect.centerY();
        startRect.copyFrom(maximumRect);
      }
      cropRect.recycle();
    }

    // ---------------------------------------------------------------------------------------------- Move

    else {

      MultiRect cropRect = computeCropRect(tempMatrix);

      if (activeHandle != null) {

        // -------------------------------------------------------------------------------- Corner Move

        PooledTouchEvent.TransformDiff diff = historyEvent.getHistory();

        // The position is rebuilt from the start corner plus the total movement since touch-down,
        // not from the last event, so rounding does not pile up over the drag.
        float[] currXY = new float[]{touchStartX + diff.xDiff, touchStartY + diff.yDiff};

        diff.recycle();

        boolean isAdjusted = moveActiveEdge(tempMatrix, cropRect, currXY, transformSettings.hasFixedAspect());

        commitTransform(tempMatrix, cropRect);

        // With a fixed aspect ratio and no edge clamp, no zoom is requested.
        if (!transformSettings.hasFixedAspect() || isAdjusted) {
          // The dragged corner is taken back through the inverse of the gesture matrix and then
          // through the current image transformation. Its new screen position is then zoomed
          // toward the finger at the scale captured at touch-down.
          float[] zoomPosition = cropRect.getCornerPoint(activeHandle);
          Transformation2 matrix = tempMatrix.obtainInverted();
          matrix.mapPoints(zoomPosition);
          matrix.recycle();
          Transformation2 transform = transformSettings.obtainImageTransformation();
          transform.mapPoints(zoomPosition);
          transform.recycle();
          getShowState().zoomTo(
              scaleAtTouch,
              zoomPosition, currXY
          );
        }

      } else {

        // -------------------------------------------------------------------------------- Move

        PooledTouchEvent.TransformDiff diff = event.getHistory();

        // Scale and move the start rectangle.
        maximumRect.copyFrom(startRect);
        // Dividing by the pinch scale grows the crop when the fingers close. For example,
        // diff.scale 2 halves the width and height.
        maximumRect.scaleSize(1 / diff.scale);
        // The centre moves against the finger, so the image appears to follow the drag.
        maximumRect.setCenter(
            touchStartX - diff.xDiff,
            touchStartY - diff.yDiff
        );

        diff.recycle();

        applyCropRect(maximumRect);

        MultiRect cr2 = transformSettings.obtainCropRect();
        commitRect(cr2, true, false);
        cr2.recycle();
      }

      cropRect.recycle();
    }
    // The rect obtained at the top is recycled on every branch, except the early return when the
    // layer is disabled, which happens before it is obtained.
    maximumRect.recycle();
    invalidateUi();
  }

  /**
   * Updates the crop rectangle; the first update after creation does not fill the viewport.
   */
  protected void updateCropRect() {
    // Only the very first call after creation skips filling the viewport. Every later call fills
    // it.
    if (initialLayout) {
      initialLayout = false;
      updateRect(isEnabled, false);
    } else {
      updateRect(isEnabled, true);
    }
    invalidateUi();
  }

  protected void refreshUi() {
    invalidateUi();
  }

  /**
   * Commits a transformation matrix and a crop rectangle to {@link TransformSettings}.
   *
   * @param matrix The matrix to commit.
   * @param rect   The rectangle to commit.
   */
  protected void commitTransform(Transformation2 matrix, MultiRect rect) {
    transformSettings.setTransformation(matrix, rect);
  }

  /**
   * Commits a rectangle to a state in {@link TransformSettings}
   *
   * @param rect   The rectangle to apply.
   */
  protected void applyCropRect(MultiRect rect) {
    transformSettings.setCropRect(rect);
  }

  @Override
  public void setImageRect(Rect imageRect) {
    this.imageRect = imageRect;
  }

  /**
   * Moves the first corner of a segment between two corners back onto the image
   * if the segment goes out of the image bounds.
   *
   * @param imageMatrix The transformation matrix.
   * @param from        The first corner.
   * @param to          The second corner.
   * @param cropRect    The crop rectangle.
   */
  public boolean clampSegment(Transformation2 imageMatrix, CropHandle from, CropHandle to, MultiRect cropRect) {

    // Each edge re-reads both corners, so the clamps from earlier edges add up. Only the from
    // corner is ever moved.
    boolean adjusted = false;
    Transformation2 matrix = imageMatrix.obtainInverted();
    float[] buffer = new float[4];

    // Check each edge
    for (EdgeClamp edgeClamp : EdgeClamp.values()) {
      float[] fromPos = cropRect.getCornerPoint(from);
      float[] toPos = cropRect.getCornerPoint(to);
      buffer[0] = fromPos[0];
      buffer[1] = fromPos[1];
      buffer[2] = toPos[0];
      buffer[3] = toPos[1];
      matrix.mapPoints(buffer);

      // If the segment goes beyond the edge we can get position on the edge as fixed point.
      if (edgeClamp.isBeyond(buffer, imageRect)) {
        edgeClamp.clampToEdge(buffer, imageRect);

        // Revert positions to original coordinates.
        if (isFinite(buffer[0]) && isFinite(buffer[1])) {
          imageMatrix.mapPoints(buffer);
          cropRect.setCorner(from, buffer[0], buffer[1]);
          adjusted = true;
        }
      }
    }
    matrix.recycle();
    return adjusted;
  }

  private enum EdgeClamp {
    TOP {
      @Override
      boolean isBeyond(float[] points, Rect rect) {
        return points[1] < rect.top;
      }

      @Override
      void clampToEdge(float[] points, Rect rect) {
        // x is computed from the unmodified pair before points[1] is overwritten, so these two
        // lines must stay in this order. Only the first point moves, to where the line through
        // both points crosses the edge. The second point is left as it was.
        points[0] = GeometryUtils.lineXAtY(points, rect.top);
        points[1] = rect.top;
      }
    },
    BOTTOM {
      @Override
      boolean isBeyond(float[] points, Rect rect) {
        return points[1] > rect.bottom;
      }

      @Override
      void clampToEdge(float[] points, Rect rect) {
        points[0] = GeometryUtils.lineXAtY(points, rect.bottom);
        points[1] = rect.bottom;
      }
    },
    LEFT {
      @Override
      boolean isBeyond(float[] points, Rect rect) {
        return points[0] < rect.left;
      }

      @Override
      void clampToEdge(float[] points, Rect rect) {
        // y is computed from the unmodified pair before points[0] is overwritten, so the order
        // matters, as in TOP and BOTTOM.
        points[1] = GeometryUtils.lineYAtX(points, rect.left);
        points[0] = rect.left;
      }
    },
    RIGHT {
      @Override
      boolean isBeyond(float[] points, Rect rect) {
        return points[0] > rect.right;
      }

      @Override
      void clampToEdge(float[] points, Rect rect) {
        points[1] = GeometryUtils.lineYAtX(points, rect.right);
        points[0] = rect.right;
      }
    };

    abstract boolean isBeyond(float[] points, Rect rect);

    abstract void clampToEdge(float[] points, Rect rect);
  }
}

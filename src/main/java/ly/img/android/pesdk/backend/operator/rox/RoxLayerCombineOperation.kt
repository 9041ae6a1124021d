/*
 * Composites the editor frame by drawing the source image for the requested region into one of two
 * ping-pong frame buffers, then drawing the layers from the layer list on top with
 * premultiplied-alpha blending. Each drawable canvas layer triggers a buffer swap, so it receives
 * the composite finished so far while drawing continues in the other buffer. Pooled rects are tied
 * to a RecyclerMark that is released once the source is drawn, and the layer list is read under
 * its read lock. A failing layer stops the remaining ones and marks the result incomplete. The
 * buffer still recording at the end is returned.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.opengl.GLES20
import app.texture.FrameBufferTexture
import app.texture.GlImageTexture
import app.texture.GlLimits
import render.RenderOperationRequest
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.DrawableIds
import ly.img.android.opengl.canvas.GlCanvas
import ly.img.android.opengl.canvas.GlCanvas2
import ly.img.android.opengl.canvas.StageShape
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.layer.base.CanvasLayer
import ly.img.android.pesdk.backend.layer.base.DrawLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark

class RoxLayerCombineOperation : RoxGlOperation() {

  init {
    canCache = false
  }

  private val showState: EditorShowState by lazy { stateHandler.getObservable(EditorShowState::class.java) }
  private val layerListObservable: LayerListSettings by lazy { stateHandler.getObservable(LayerListSettings::class.java) }
  private val transformSettings: TransformSettings by lazy { stateHandler.getObservable(TransformSettings::class.java) }

  override fun flagAsDirty() {
    super.flagAsDirty()
  }

  private var bufferIndex = 0
  /**
   * Two frame buffers used in turn, with bufferIndex pointing at the one being recorded into.
   * Nearest filtering copies texels without interpolation.
   */
  private val bufferTexture: List<FrameBufferTexture> by RoxOperation.SetupBlock {
    ArrayList<FrameBufferTexture>(2).apply {
      for (i in 0 until 2) {
        add(FrameBufferTexture().apply {
          setTextureParameters(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE)
        })
      }
    }
  }

  private val shapeDrawProgram: GlProgramShapeDraw by RoxOperation.SetupBlock { GlProgramShapeDraw() }

  private val glScissor: GlCanvas by RoxOperation.SetupBlock { GlCanvas() }
  private val imageShape: GlCanvas2 by RoxOperation.SetupBlock {
    GlCanvas2(
        StageShape.RECT,
        crop = false
    )
  }
  /**
   * Full-screen clip-space quad whose texture coordinates reach 6, so with the GL_REPEAT wrap of
   * transparentIdentityTexture that image tiles six times along each axis.
   */
  private val stageShape: GlCanvas2 by RoxOperation.SetupBlock {
    GlCanvas2(
        floatArrayOf(-1f, +1f, -1f, -1f, +1f, +1f, +1f, -1f),
        floatArrayOf(0f, 0f, 0f, 6f, 6f, 0f, 6f, 6f),
        true
    )
  }

  private val transparentIdentityTexture: GlImageTexture by RoxOperation.SetupBlock {
    GlImageTexture().apply {
      setTextureParameters(GLES20.GL_LINEAR, GLES20.GL_REPEAT)
      setBitmap(ImageSource.create(DrawableIds.iconCheck).bitmap!!)
    }
  }


  // Finishes the current buffer and starts recording into the other one, sized like the finished buffer.
  private fun swapBuffer(): FrameBufferTexture {
    val buffer = bufferTexture[bufferIndex]
    // With two buffers the index goes 0, 1, 0, so the next buffer is always the other one.
    bufferIndex = (bufferIndex + 1) % bufferTexture.size

    val nextBuffer = bufferTexture[bufferIndex]

    buffer.endRecord()
    nextBuffer.setSizeFrom(buffer)
    nextBuffer.startRecord()
    return buffer
  }

  /**
   * Non-drawable canvas layers get null and leave the current recording as it is, while drawable
   * ones receive the buffer that was just finished.
   */
  private fun obtainLayerBuffer(layer: CanvasLayer): FrameBufferTexture? {
    return if (layer.isDrawable) swapBuffer() else null
  }

  private val memoryConsumptionFactor = 1f
  override fun getEstimatedMemoryConsumptionFactor() = memoryConsumptionFactor

  override fun doOperation(requested: Requested): GlLimits {
    val transformation = transformSettings.transformation
    val isDirty = requested.isDirty
    // The background quad is drawn only for dirty requests while the editor is visible.
    val drawBackground = isDirty && showState.isVisible
    if (drawBackground) {
      stageShape.run {
        setProgram(shapeDrawProgram)
        shapeDrawProgram.setTexture(transparentIdentityTexture)
        begin()
        end()
      }
    }

    // Flags 16 and 32 are checked only when the request is dirty, so on clean requests the editor
    // layer path is off and no crop-relative layer is hidden.
    val drawEditorLayer = isDirty && !showState.hasFlag(16)
    val hidePixelLayer = isDirty && showState.hasFlag(32)
    // The current buffer is resized to the request and cleared before the source is drawn into it.
    val destination = bufferTexture[bufferIndex]
    destination.setSize(requested.width, requested.height)
    destination.startRecord(clear = true)

    // Rects obtained from the pool with this mark stay valid until renderPass.release() below.
    val renderPass = RecyclerMark.obtain()
    val sourceTransformation = transformation.forPass(renderPass)

    val scissorRect: MultiRect
    val clipRect: MultiRect
    // Without the editor layer path, both scissor and clip use the crop rect. Otherwise the clip
    // is the inverse-transformed rect mapped into source space, and the scissor keeps the
    // untransformed one.
    if (!drawEditorLayer) {
      scissorRect = showState.cropRect
      clipRect = showState.cropRect
    } else {
      val originalRect = MultiRect.obtainFromPool(renderPass)
      val rawClipRect = transformSettings.applyInverse(originalRect)
      scissorRect = rawClipRect
      clipRect = MultiRect.obtainCopyFromPool(renderPass, rawClipRect).transform(sourceTransformation)
    }
    // The request rect is mapped into source space and limited to the clip. For example, edges at
    // 10.4 and 20.6 round out to 10 and 21, so partly covered pixels are fetched too.
    val requestROI = MultiRect.obtainCopyFromPool(renderPass, requested.rect)
    requestROI.transform(sourceTransformation)
    requestROI.intersect(clipRect)
    requestROI.roundOutInPlace()

    val sourceTexture = RenderOperationRequest.create(requested).run {
      setRect(requestROI)
      val texture = requestSourceAsTexture(this)
      release()
      texture
    }

    if (drawEditorLayer) {
      glScissor.setScissor(scissorRect, requested.rect).commit()
    }

    // Draws the fetched source region through the transformation into the request rect.
    imageShape.run {
      drawInto(requestROI, transformation, requested.rect)
      setProgram(shapeDrawProgram)
      shapeDrawProgram.setTexture(sourceTexture)
      begin()
      end()
    }

    if (drawEditorLayer) {
      glScissor.restore()
    }

    renderPass.release()

    GLES20.glEnable(GLES20.GL_BLEND)
    // Source-over blending for premultiplied colors.
    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

    layerListObservable.acquireReadLock()
    val success = try {
      val layerList = layerListObservable.layerSettingsList
      try {
        val layerRequest = RenderOperationRequest.create(requested).apply {
          setTransformation(transformation)
        }
        var allSucceeded = true
        layerList.forEach {
          // Once a layer fails, the remaining layers are skipped
          allSucceeded = if (allSucceeded) {
            val layer = it.layer

            // When flag 32 hides pixel layers, crop-relative layers count as succeeded without
            // drawing.
            if (layer.isRelativeToCrop && hidePixelLayer) {
              true
            } else when (layer) {
              is DrawLayer -> layer.glDrawLayer(layerRequest)
              is CanvasLayer -> layer.glDrawLayer(layerRequest, obtainLayerBuffer(layer))
              else -> true
            }
          } else {
            false
          }
          // Blending is reset after each layer so a layer that changes it does not affect the next
          // one.
          GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }
        allSucceeded
      } catch (e: Exception) {
        false
      }
    } finally {
      // The read lock is released even when drawing throws.
      layerListObservable.releaseReadLock()
    }

    transformation.recycle()

    if (!success) {
      flagAsIncomplete()
    }

    // Swaps for canvas layers can change bufferIndex, so the finished output may be the other
    // buffer than destination.
    return bufferTexture[bufferIndex].also { it.endRecord() }
  }
}

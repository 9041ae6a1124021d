/*
 * Draws the edited image onto the screen. Each call asks the pipeline for a freshly rendered
 * texture covering the image's on-screen rectangle. If the color pipette layer is active, it
 * samples the pixels under the pipette. It then draws the texture through a shape-drawing program
 * using the editor's current transformation, and may overlay a branding texture near the top-left
 * corner. The transformation and temporary rects are pooled in one RecyclerMark per call and are
 * recycled together at the end. The method returns null, so the drawing itself is the output.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.util.Base64
import buffers.PixelBuffer
import kotlin.math.roundToInt
import ly.img.android.EditorProduct
import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlCanvas2
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.ColorPipetteState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import request.RenderRequestBuilder
import app.texture.FrameBufferTexture
import app.texture.GlImageTexture
import app.texture.GlLimits
import app.util.maxFloat

class RoxScreenOperation : RoxGlOperation() {

  init {
    // Together with forceRender in doOperation, this keeps each pass from reusing an earlier
    // result.
    canCache = false
  }

  override fun flagAsDirty() = super.flagAsDirty()

  /**
   * Both states are looked up on first use and then kept; each cast assumes the handler returns an
   * instance of the requested class.
   */
  private val showState by lazy {
    stateHandler.getStateByClass(EditorShowState::class.java) as EditorShowState
  }
  private val colorPipetteState by lazy {
    stateHandler.getStateByClass(
      ColorPipetteState::class.java
    ) as ColorPipetteState
  }

  /**
   * Filled anew on every pass by draw() and released again after render().
   */
  private val screenShape: GlCanvas2
      by RoxOperation.SetupBlock {
          GlCanvas2()
      }

  private val offscreenTexture: FrameBufferTexture
      by RoxOperation.SetupBlock {
          FrameBufferTexture()
      }

  private val shapeDrawProgram
          by RoxOperation.SetupBlock {
              GlProgramShapeDraw()
          }

  /**
   * Built once, on first use, by decoding the embedded Base64 data into a bitmap and wrapping it
   * as a texture with linear filtering.
   */
  private val brandingTexture: GlImageTexture by lazy {
    GlImageTexture().apply {
      setTextureParameters(GLES20.GL_LINEAR)
      val byteArray = Base64.decode(
          "iVBORw0KGgoAAAANSUhEUgAAA/wAAACNCAMAAAA96YEwAAAAIVBMVEV+fn4GBgZMaXFjY2N4eHg4ODgZGRkmJiYODg5LS0sKCgqY4t97AAAAC3RSTlOA8gCOEbDUwuSf7D4tY80AAA/1SURBVHja7N3hmpo8EEDhpNOZzOT+L/hTXHcWorh8ah/F8/7ZulrLw5EQAW35U/Cx/lD/c7Hpf7a/BQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAI8iVkB9fCDxSn/q4xNZrZf6h/Gi+ACN+h9M68HQX73WKgXUx25Jr5O2jH+gBdTHrif94dk/4x9/Bepjr3SqLJ4jfVg98sMPL6A+djzt86+fNY5/aKf4UYK3fdTHjrWv6lNslxI+xddyMN0F6mOX5JC45QzQWj3oWibG2z7qY0c0Fsd7uuRuYGL5Cy7/oD7249Db9Bw4Zid0rB70+Hk0qBdQH/sgdWIqX8F9cc5X8rZwzIf62I+oZ6bTDV3c2coJx3yoT/190ekU7kn35blcm4/2XqtKRGhECHsB6uNd5WEcUatfdDjva983tNeZ7tbYF1Af75u/ndraVLTM6XmuJ63XEQeAqY83NJy9lf795+Snwq2O+LAH9QvemGVBOY3z4+Av4fWom+r53Z5IROMQEPXxvjzz54nc5eBfj+xcmjO/1Kf+bvKvXb/Zvi/0SlzzRX3q7y2/lkHk9d1LnTd91Mcu8vv4Hi4/3zXiQ57UL9hJ/noxv2f9hcbXO1Af+zje2zP/cKr3EmfeR328Mbsx8cuLvB497xNtrWl5tu2LEtqaBvWfUz+pubvFyn1C/X+YX8tCy8YPnvfJa3wp5LgoUSdK/WfUT1JPylI2cOo/keihee+nK7X7uCnK9aFf7jzaq6+z8evsWtX27Pwi8hH140Cu/1rrpK8Uceo/q3zzumS/H/r1N6uo+Q+WHwR56lpO5iO5NQ7ZMxdM2vnLcDUXJGy+llTKgvr8uFtYry4vXV88n3Nc17G+gbc6Meo/uH6mH3W58p1uI68HHmVN1CVv8u82fr11Ofq4KJk/nhHfauqak+8lizKz/F6N42175frZPi7O9WN9A7c6adR/eH2rya3pifVc3fnALuttLTauf5c717KE6o2/lVlHrQxslt/rRPLf05DyCNrrTFzJP15TV2f5xd+hfm5uYxIfNvBNGz/1rdyZ35vK6jQvhnbJv78Gosm2wbfLsJa30BxCbrGbY/9yHMpbPr+zPWwi0q1ps/5zRzvV/OI9B8n5/nK+vC6vXt8u7dn7V4RcHVHS+LBrqH/PcrS4fBTHFolXJnVR4sbsr618CLxv3/i3DhpeL4ibTxnaNBb7OCt3k9lsT73qlZFdPV+AuRA+q99fvn7u5NP8IJ/EQbkoW11B/f9tPLKbbWK4dWXNWs5l2trgO5IffcsGWweNXkddNjzlA/OPI3ZcGdlzrc4WwmYbVbx+fc3ayw2t3dxSbkWm/j1vh/pa1dwTrP7PLnkUw2V15teOrJ5p9vWyVT3Z8FBrP8T1l9pzz0jK1WoyroeYvx71lD8XSN+gvow721jdqDc8jvr3LYqunMHJxNfj2Hyg0pWZl+aRikm7Y0y9OWiMWWP7Uz7hjGQmvL42k85ecy1vxJvWn9gvo+utEZ76/7F3dkuOqzAQHpdKf7z/A59KMpsONIZK7cWJs+qLrfFiG4cPZCwJ+y9k9GvpQU+OZYZHkyGE4TuHL3jYmFohKTKtCGkiu4mYSKbI5v7Bp5f5Kff4Bdc2U+ZsFqSrjsEjp71ehCLM4xegT0OdxqNQHq2om5nKPAUg3Qy5InycuUrRX4o9uVzwrDJsqnYDSJbK9sY3aPD78+WQkZx+dlczlOTTHdraywHpDWkEK/x8/tAhxUssbud5bHg8q2vx2g8D9Q2dUH8/bWtb/GTZqUmlOxZhnkvQh3ePU3dAxzgM3pRTAMSHEDmkhiLLov+28efgrhxLNR2vtcneb4PBD5sKqs42dwx82Cxsk0GRXOp8pGzIO+oOdBisvhEaeinXhyPbnRH3ulji12nb6cuxCbfRNegDPwfwQMcICGQ9SuoPgAFp0X/X+HNalx0bhfZo8txv0zlW+/PDbFMiA4RoMIdtOJ5oHGvaZyBwihftFSeHmgwxo3kw0nBpm7sCzuZDipdfiD5wJyfscwZvrjJy7NQsSCOMRX8lTt/iXI/snPTmvRp+N+jv5n0wpYpWblPYEpwXeGaL/djgty39aYoX7eZnh9rwjDu/5fgynS2nHKwLBeMWewX6nKcXs2HmGMQLkCQ9PyyL/lqw8fNcD7h+EADi56zIVfSBja+/4InT7J95odPg11OQQt2LfzwrOZSoHCLO8yONLpjrNJl7xeUEPw79rTovQp9n9ol2nJoClp6PVcNJqKjob+WolJH5MFtjuhn3JllkHZDx1ddbdgMse+Y0jpbe1aNrfQ8kpfemP1yf5/GuZ7SAhq7WXN16kyFdDpo9z2HZd7dwXJvN8MuZ85vaau6W0n7YxOOn6nXoY7jTaCQHQD6JCzy9R/aILQX+nb5Hqby4BKXo7yRtEfBB1eQe6vMM8/HvOrtbb0I7+6v1NYEPpfVzuZBXS6CUjzWW4kDsCrGj+bBudkdhX/ZJY2fvnk6G25CnZE6ag5+XYdl3+O1emV+BPoSRwO6/boAbtsZd0eQdu26AS98Xiv5WenY6RcuTe4j2W9FfLByVGY/oXQVCXkJO8EMhZ5QeLOseR8jaM2+du56Mlq1SV5zI4S4b8Md8Z8NFRGD7GvTRWjrx7svMMDiqpFEVP0QrMdq7sxT9rRBCmLsa9+4hRytus6sh5eGe/CDHfruFaW6zxAJZrSniPhPMG5Urd1m+1P2qgzRyElOKF8d/0W3ySvRx4f7SVDmG4clow/rTEEOZkU8JVVjR38rJbnfGnq+E5Wv6x0x+7guyoYkJN/ak3sXBpTypHBaDKmf8Br582Sime8i+A+Qm89N6/EiivwJ9bi7FIOMBbtMbbtCOMBOKwcc35qK/Fp6zZRsJksYmjV2VLNl7cJ230MTUFbgw5imEuvDMorbtO9zANwl3t+1vrDoQn7gt/Cz+iz+RR3cN+t2IQMtNqbazuR4ODFV1a3CoUQIpBn/RPxUi6eEn1l84d2les6CAlYs3lPjMFOj0bp6Twe/kUSI88M5AurDnTrxpsTcbG+dbyp6QOM1edD5tStSajyvzi9Afm09Wqb4YxZO4QGweHZm+Ff09fRPkHkwjQUDMD4gUCdoO/mYq5AoiU3B6jzDek7sU8PATIe9ElTN+2Om9sdnhh3JMR9D5Ll2KlwQu7MPpM2aMExrgPIpt4bXnKeJB5yz6e/p49NOTt7pgFhjYpraM9RNfyEOzXpG0hQ0a/GwZEoSZrBMORsr4A4W02BubhP/Ntd861MhQlVO8BBP1T6c/sHP4cTaDnx1p85UFPPhxnBd9EtPHeuzm2etukPKmh3XX9UIw0qr9uZUNW4vJFVuGRA1sm42q5534lFPeQfjPjQ03xsKlDss+3wG1YvncJej3DWYKFjTAeRS3VcwmVHbZ40V/Q987389asV0Ithv8GwSxGPywr8OewG/sYMKuvqibTykLXzCVsrHZ42dv7tSfloOJCzSFX4H+MI4bmHKODyJ9ixQATb0phTMNaBFv0d/QpwDEQrlfCPbO+5e5HWdJHUrzNNrg+NEsnrvD3xYpXsr4ubuBDZitBScvLPv5KrAcUiDy4+lDxnF2zshIbHCs9yCMoD2dwbeiv+bRpCe4lG0WgnHBfBRzjUFbbEMTSHGlXMaHoketV5q+keIl8+5mM9fwHoLCsq+eCvEAiAe/z6ePa4eUKxU0OmW1cOYOtErwK/ob2990vBaZyrspkb/xSjg2vszNFoPfaP5w/hSWNO+jstNXyPobKV64DU2qb+/gx2Gw7JC0bjHkGJa2K9DvkaCJCRWatQkQYD0QcdRwND+aw4o+iSWGkDuFGhmtUQBo/8HWhfHdJPgBvtAWu/cbjsRKC6PuBVEv0eMd/DYzU0GTkq0UnVuJ5xjWcboC/3T60AHp9K4tr4vlVNJfnjcERH4/DyLpbfDNP35M2lH0d8KviiTEECFHAGhv/HmWBFErg1S70Qa3llinyWspRADggR8rQbHrKO0XgiZ1Naz6kBf8dtvE9tDdlCclLCXb7mcpXtlwVg4Fo2t8MH3I6J35PZ2Gb3aS2iF9oL+NaaIoQC1Ff6MMmH8Dl7U7R0/qZV/wxvhyrs5TfX+hjiOgrcyYUoaXrwRhdUfZcBLhQxfTF27JSDRkw0+iO6/YLCqWKMfBn0sf8pELIc8FESGQQxIOSYv+Uqik6cJyc8+gXI9lv8jFTMh48PNKTUYK3EgHHBXb7zTyQag8T/GfnbVR2PGsicJTbhNXo/xxz1+pB58GoWBUFB9Ln0unN4E4H+AOyCe45DSBXIv+VsjvUFt/kk3X2ZySavTNJorDkTiHmnJ4CSmK+DUvUMgev3Tntueh3fm8P33gUpn+PsUr+SfRCbmUQsH4Zf7R9CEB2rlRiHFEGtDZHKX2PwNq+VP0of0Kg823WOle4Co3CyaS6hZohr9I8EPjOKPD42nPQ6bv+jRZf6SVYDi6oYMivyLQcNPk+vYpXhLUS8/xO4fiuPX0g+kzap4ceF99dzk2tFIavziYcTSXn6L/1uxvnZufCwtGa3agnTEcKoanBU+lQPoDoUT7XsxvSPOD1cbzN6XKDbjpynC34X6o61iPeFAvneJHU5LPnR78Ppc+JOrurkkF6Rbhgv0s4s+Z0uK3DKUWEeaoqit5fMmn6L+jnC0qWvh3Y4o+T06uqquy7FrHzJQ+weTOx98KOusoia81QaIs6bqeufaVo8S0u5ABCeqjCldMRP1eaY6HQTk7Hqftjvkc+h+iov+m9Nxc+aTIe/L3Jij9Lyr6pb+ULcIT82+ImUimZt6PLBX90uUExrkw/Ywfqx4Kf9EvXXve1/amH8rCX/SL/nfIwHid4QH8rfAX/aL/zfM+O11CHa9/lop+6bvmfRIUtITBL/xFv+h/p7cXiQw69QNZTfyKftG/vtqMsWJl9CxXUwt/0S/6l1fSQ5+o/dr9nM385OU/vfAX/dIlhYTkCPsVFjElVnDSU2LhL/pF//KyY6rQs9TPuJfKH/z+Uyr6pUvKg9ljdVSbrcHG0iMr/EW/dGVJqro/FtA53L/08gZ645LGrbRU9EvXFwdvbfLSRVV7fZVaqeiXrix252LT+E2NonE8VAs6i37pW9TZc7E+1yNRKnov+ykV/dLFxVkceF9Rzt/pJukV6yn6pS9b5gXDHw0PflqPeUW/9P0+H/GXd5vGnb+0Suso+qXv1SOrU7w935jtxy91KxdP0S99uc9Hvb2+ctsef+pRWR1Fv/TNMvocgcQNvLRav130S18t7eCDf5S/p+iXvlsC+N3nG2ra9y8oi/4/rWgu1CfaUdO+ol/6doF9z7+Vr7fol/5FZaslXEW/VLeEUtEvlUqlUqlUKpVKpVLpv/bpgAYAGIZhWFWNP+bzeG0KUQAAAAAAAAAAAAAAAAAAAAA+cWFYw6qr+Xdd0/YYVfV3tSkwyPww6wE2z9kmu1aA2QAAAABJRU5ErkJggg==",
          Base64.DEFAULT
      )
      bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
  }

  /**
   * The source rect spans half of the branding texture's width and all of its height. For VESDK it
   * is shifted right by its own width. For a texture 400 px wide, that selects columns 0–200, or
   * 200–400 for VESDK. This rect only sets up texture coordinates; the on-screen position is set
   * per pass through setShape.
   */
  private val fullScreenShape: GlCanvas2 by lazy {
    val glCanvas2 = GlCanvas2()
    val tempRect = MultiRect.obtain(
        0f,
        0f,
        brandingTexture.width / 2f,
        brandingTexture.height.toFloat()
    )
    if (showState.product == EditorProduct.VESDK) {
      tempRect.offsetTo(tempRect.width, 0f)
    }
    tempRect.refresh()
    glCanvas2.setup(
        tempRect,
        textureWidth = brandingTexture.width,
        textureHeight = brandingTexture.height
    )
    tempRect.recycle()
    glCanvas2
  }
  /**
   * Scratch storage for the pipette's square sampling window, size by size pixels, reused on every
   * pass instead of being allocated per frame.
   */
  private val pixels: IntArray = IntArray(size * size)
  private val pixelBuffer = PixelBuffer(size, size)

  override fun doOperation(requested: Requested): FrameBufferTexture? {

    // Obtain a render pass
    val renderPass = RecyclerMark.obtain()

    // Obtain and init the transformation
    val transformation = showState.transformation
      .also { renderPass.pool.add(it) }
      .also { renderPass.setRecycler(it) }

    // Rect on screen
    val rect = MultiRect
      .obtainIn(renderPass, 0, 0, showState.imageWidth, showState.imageHeight)
      .apply {
        // The image-space rect is mapped through the view matrix, and roundOut then widens it to
        // whole pixels so no partially covered pixel is cut off.
        transform(transformation.getMatrix(renderPass))
        roundOut()
      }

    // Create a new render request
    val requestBuilder = RenderRequestBuilder.obtain(requested)
    // Always render a new texture
    requestBuilder.forceRender = true
    // The requested area is the on-screen rect, so the source is rendered at screen resolution for
    // the visible image.
    requestBuilder.rect = rect

    // only scale up a shape if necessary
    requestBuilder.minScale = maxFloat(1f / transformation.scale, 1f)
    // Request a rendered image result
    val glImageTexture = requestSourceAsTexture(requestBuilder)
    // The builder goes back to its pool here and must not be touched after this line.
    requestBuilder.recycle()

    // The pipette reads the rendered source before anything else is drawn on top of it.
    renderPipette(glImageTexture)

    // Draw it as shape
    screenShape.draw(rect, transformation)

    // The program and texture must be bound before render(), and release() frees the shape for the
    // next pass.
    shapeDrawProgram.also { drawProgram ->
      screenShape.setProgram(drawProgram)
      drawProgram.setTexture(glImageTexture)
    }

    screenShape.render()
    screenShape.release()

    // The branding overlay is drawn only when the product allows it. Its size is a sixth of the
    // texture width and a third of its height, scaled by uiDensity, and it is offset 12 units on
    // each axis. With uiDensity 2 and a 600×90 texture, that is 200×60 placed at (24, 24).
    if (showState.product.allowsBranding()) {
      val tempRect = MultiRect.obtain(
          0f, 0f, brandingTexture.width / 6f * uiDensity, brandingTexture.height / 3f * uiDensity
      )
      tempRect.offset(12f * uiDensity, 12f * uiDensity)

      // Registering the rect with the render pass lets the single recycle() at the end return it
      // to its pool.
      renderPass.pool.add(tempRect)
      renderPass.setRecycler(tempRect)
      fullScreenShape.setShape(
          tempRect,
          imageWidth = showState.imageWidth,
          imageHeight = showState.imageHeight
      )
      shapeDrawProgram.also { drawProgram ->
        fullScreenShape.setProgram(drawProgram)
        drawProgram.setTexture(brandingTexture)
      }
      fullScreenShape.render()
      fullScreenShape.release()
    }

    // This returns the transformation and all pooled rects obtained in this pass; the result is
    // null because the work is the drawing done above.
    renderPass.recycle()
    return null
  }

  // Reads the pixels around the color pipette position into the pipette state
  private fun renderPipette(source: GlLimits) {
    // Nothing is read unless the pipette is the current layer, so the GPU readback happens only
    // while the pipette is in use.
    if (colorPipetteState.isCurrentLayer) {
      val firstSample = colorPipetteState.takeFirstSample()
      // A FrameBufferTexture source is read directly. For any other source, a new linear-filtered
      // FrameBufferTexture is created and given the source through setPreviousFrameBuffer.
      val texture = source as? FrameBufferTexture
          ?: FrameBufferTexture().also {
            it.setTextureParameters(GLES20.GL_LINEAR)
            it.setPreviousFrameBuffer(source)
          }

      val x: Int = (colorPipetteState.positionX).roundToInt()
      // GL rows count from the bottom, so positionY is flipped and the window's lower edge is
      // found. Example: height 1000, positionY 100.4 and radius 14 give 1000 − 1 − 100.4 = 898.6,
      // which rounds to 899, minus 14 gives 885. The window then spans rows 885–913 and columns x
      // − 14 to x + 14.
      val y: Int = (texture.height - 1f - colorPipetteState.positionY).roundToInt() - radius
      texture.copyPixelsTo(pixelBuffer, x - radius, y, size, size)
      pixelBuffer.readPixels(pixels)

      colorPipetteState.updateSample(pixels, size, size)
      // The first sample after the pipette starts is applied directly; each later sample goes
      // through snapToTarget instead.
      if (firstSample) {
        colorPipetteState.applySample()
      } else {
        colorPipetteState.snapToTarget()
      }
    }
  }

  companion object {
    /**
     * The sampling radius is 7 scaled by display density; size = 2·radius + 1 is odd, so the
     * pipette pixel sits in the centre. At density 2: radius 14, size 29, and 841 pixels per read.
     */
    private val radius = (7f * PESDK.getAppResource().displayMetrics.density).roundToInt()
    private val size = radius * 2 + 1
  }

  /**
   * The operation reports no memory use of its own to the pipeline's estimate.
   */
  override val estimatedMemoryConsumptionFactor = 0f
}

/*
 * Applies the colour filter chosen in FilterSettings to the source texture of a render request.
 * doOperation fetches the source and compares the settings' asset with the cached one, uploading a
 * LUT bitmap only when the asset changes. When an asset of a supported type is set, one of three
 * GL programs draws the source into an offscreen frame buffer sized like the source, and that
 * buffer is returned. Otherwise the source passes through unchanged. glSetup clears the cache, so
 * the next render re-applies the asset.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.opengl.GLES10
import glfilter.DuoToneProgram
import glfilter.HatchProgram
import glfilter.LutFilterVariant
import kotlin.math.min
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.filter.FilterAssetHatch
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import render.RequestScope
import app.texture.FrameBufferTexture
import app.texture.GlImageTexture
import app.texture.GlLimits

/**
 * This operation applies the filter to the surface. It computes luts, hatches and duotones.
 */
class RoxFilterOperation : RoxGlOperation() {

    private val memoryConsumptionFactor: Float = 1F
    /**
     * Asset last applied. Null means no filter or an unsupported type, and in that case
     * doOperation returns the source untouched.
     */
    private var filterAsset: FilterAsset? = null

    private val filterSettings: FilterSettings by lazy { stateHandler.getSettings(FilterSettings::class.java) }

    private val lutProgram by SetupBlock { LutFilterVariant() }
    private val hatchProgram by SetupBlock { HatchProgram() }
    private val duoToneProgram by SetupBlock { DuoToneProgram() }

    private val frameBufferTexture by SetupBlock {
        FrameBufferTexture().apply {
            setFilter(GLES10.GL_LINEAR)
        }
    }

    private val lutTexture by SetupBlock {
        GlImageTexture().apply {
            setFilterAndWrap(GLES10.GL_NEAREST, GLES10.GL_CLAMP_TO_EDGE)
        }
    }

    override fun doOperation(requested: Requested): GlLimits {
        val request = RequestScope.obtain(requested)
        val source = requestSourceAsTexture(request)
        // The request scope is released right after the source is obtained, and the source texture
        // is still used afterwards.
        request.release()

        val assetFromSettings = filterSettings.getFilterAsset()
        // Check if filter asset changed
        if (filterAsset != assetFromSettings) {
            // The LUT bitmap is uploaded only on a change, so repeated renders with the same
            // filter skip the upload. An unsupported asset resets the cache to null, so it is
            // compared again on every render.
            filterAsset = assetFromSettings
            when (assetFromSettings) {
                is LutColorFilterAsset -> lutTexture.setBitmap(assetFromSettings.lutBitmap)
                is FilterAssetHatch,
                is DuotoneFilterAsset -> Unit
                else -> filterAsset = null // Invalidate wrong type
            }
        }

        // Start the record
        if (filterAsset != null) {
            val frameBuffer: FrameBufferTexture = frameBufferTexture
            // The buffer is resized on each render so that the output matches the source
            // dimensions.
            frameBuffer.setSizeFrom(source)
            try {
                frameBuffer.startRecord(true)
                filterAsset.let { asset ->
                    when (asset) {
                        is LutColorFilterAsset -> lutProgram.run {
                            premultiplied = source.isPremultiplied
                            begin()
                            bindLutTexture(lutTexture)
                            hTileCount = asset.columns
                            vTileCount = asset.rows
                            intensity = filterSettings.getIntensity()
                            texRes = asset.textureSize
                            bindImage(source)
                            draw()
                        }
                        is DuotoneFilterAsset -> duoToneProgram.run {
                            premultiplied = source.isPremultiplied
                            begin()
                            darkColor = asset.darkColor
                            lightColor = asset.lightColor
                            intensity = filterSettings.getIntensity()
                            bindImage(source)
                            draw()
                        }
                        is FilterAssetHatch -> hatchProgram.run {
                            premultiplied = source.isPremultiplied
                            begin()
                            // The line width scales with the shorter side. For example, a 1200x900
                            // request gives min 900, and 900 / 60F gives 15.0.
                            lineWidth = min(requested.width, requested.height) / 60F

                            width = requested.width
                            height = requested.height
                            bindImage(source)
                            draw()
                        }
                    }
                }
            } catch (e: Exception) {
                // Drawing errors are printed and swallowed. The finally block still ends the
                // recording, and the frame buffer is returned even if drawing failed.
                e.printStackTrace()
            } finally {
                frameBuffer.endRecord()
            }

            return frameBufferTexture // return modified source
        }

        return source // return unmodified source
    }

    /**
     * This widens the inherited method to public without changing its behaviour.
     */
    public override fun flagAsDirty(): Unit = super.flagAsDirty()

    override fun getEstimatedMemoryConsumptionFactor(): Float = memoryConsumptionFactor
    /**
     * Clearing the cached asset makes the next doOperation see a change, so the LUT bitmap is set
     * on the texture again.
     */
    override fun glSetup() = true.also { filterAsset = null }
}

/*
 * Exports the edited image as a JPEG, either tile by tile through native encoder calls or, for
 * images narrower or shorter than 64 pixels, as one bitmap compressed into a temp file.
 * startExport must run first: it loads the native library, computes the output size, scale and
 * tile grid, and on the tiled path writes the JPEG header and EXIF to the output. processChunk is
 * then called per chunk index; it renders each tile into a framebuffer, draws it into the preview,
 * reports progress and hands the pixels to the native writer. finishingExport either writes the
 * end marker or merges the temp file with EXIF into the output.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import android.graphics.Bitmap
import android.opengl.GLES20
import gl2.GlUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.sqrt
import ly.img.android.opengl.canvas.GlCanvas2
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.backend.exif.ExifReader
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import memory.MemoryUtils
import program.ColorShiftProgram
import ly.img.android.opengl.programs.GlProgramShapeDraw
import storage.FileDescriptorUtils
import app.texture.FrameBufferTexture
import app.texture.GlLimits

internal class RoxSaverJPEG(
    saveOperation: RoxSaveOperation,
) : RoxSaver(saveOperation) {

    companion object {
        /**
         * Reading this lazy value calls System.loadLibrary once per process; startExport touches
         * it so the external functions below are bound before their first use.
         */
        private val nativeLibrary by lazy { System.loadLibrary("native-jpeg") }
    }

    private val transformSettings: TransformSettings by lazy { stateHandler.getStateModel(TransformSettings::class.java) as TransformSettings }
    private val photoEditorSaveSettings: PhotoEditorSaveSettings by lazy { stateHandler.getStateModel(PhotoEditorSaveSettings::class.java) as PhotoEditorSaveSettings }
    private val saveState: EditorSaveState by lazy { stateHandler.getStateModel(EditorSaveState::class.java) as EditorSaveState }
    private val progressState: ProgressState by lazy { stateHandler.getStateModel(ProgressState::class.java) as ProgressState }
    private val showState: EditorShowState by lazy { stateHandler.getStateModel(EditorShowState::class.java) as EditorShowState }
    private val loadSettings: LoadSettings by lazy { stateHandler.getStateModel(LoadSettings::class.java) as LoadSettings }

    private val prepareTexture: FrameBufferTexture by SetupInit {
        FrameBufferTexture().apply {
            setFilter(GLES20.GL_NEAREST)
        }
    }
    private val previewChunkRect: GlCanvas2 by SetupInit(::GlCanvas2)
    private val previewTexture: FrameBufferTexture by SetupInit {
        FrameBufferTexture().apply {
            setFilter(GLES20.GL_LINEAR)
        }
    }

    private val colorShiftGlProgram: ColorShiftProgram by SetupInit { ColorShiftProgram() }
    private val shapeDraw: GlProgramShapeDraw by SetupInit { GlProgramShapeDraw() }

    /**
     * Crop rectangle in source image coordinates, set in startExport; every chunk rectangle is
     * offset from its left and top.
     */
    private lateinit var cropRect: MultiRect

    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Source pixels per output pixel; for a fixed 1500 wide output from a 3000 wide crop this is
     * 2, so each tile reads twice its size from the source.
     */
    private var scale = 1f
    private var tileWidth = 0
    private var tileHeight = 0
    private var tileRows = 0
    private var tileCols = 0
    private var jpegQuality = 0
    /**
     * True when either output side is under 64 pixels; then there is a single chunk and the JPEG
     * comes from Bitmap.compress instead of the native writer.
     */
    private var useTempFile = false
    private var tempFile: File? = null
    private lateinit var outputStream: OutputStream
    private var chunkCount = 0
    /**
     * Scratch array passed to every native call, shared across the whole export.
     */
    private val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

    /**
     * Maps a row-major chunk index to its source rectangle, scaling tile size by scale. With
     * tileCols 3, index 4 is row 1, col 1, so left is cropRect.left plus one scaled tile width.
     * The rectangle is taken from the MultiRect pool and must be recycled by the caller.
     */
    private fun chunkRect(index: Int): MultiRect {
        val chunkRow = index / tileCols
        val chunkCol = index % tileCols
        val chunkWidth = tileWidth * scale
        val chunkHeight = tileHeight * scale

        val left = cropRect.getLeft() + chunkCol * chunkWidth
        val top = cropRect.getTop() + chunkRow * chunkHeight
        val right = left + chunkWidth
        val bottom = top + chunkHeight

        return MultiRect.obtain(left, top, right, bottom)
    }


    override fun startChunkBench() {
    }

    override fun interruptChunkBench() {
    }

    override fun startExport() {
        nativeLibrary

        cropRect = transformSettings.obtainCropRect(transformSettings.obtainImageTransformation())
        // Used below as a byte budget per row band: the image at 4 bytes per pixel divided by it
        // gives the minimum row count.
        val chunkWidth = MemoryUtils.getFreeMemory() / 5
        val d = GlLimits.maxTextureSize()
        // Side of a square whose diagonal fits the max texture size, halved; for a limit of 4096
        // this is floor(2896.3) / 2 = 1448.
        val max = kotlin.math.floor(sqrt(d * d / 2.0)) / 2
        jpegQuality = photoEditorSaveSettings.jpegQuality
        if (transformSettings.aspectConfig.hasFixedSize()) {
            imageWidth = transformSettings.aspectConfig.fixedWidth
            imageHeight = transformSettings.aspectConfig.fixedHeight
            scale = cropRect.getWidth().roundToInt() / imageWidth.toFloat()
        } else {
            imageWidth = cropRect.getWidth().roundToInt()
            imageHeight = cropRect.getHeight().roundToInt()
            scale = 1f
        }
        // Small images are encoded from a bitmap into a temp file instead of tile by tile.
        useTempFile = imageWidth < 64 || imageHeight < 64
        if (useTempFile) {
            tileCols = 1
            tileRows = 1
            tileWidth = imageWidth
            tileHeight = imageHeight
        } else {
            // Both counts are forced to at least 3. For 4000x3000 with 1448 max and a 40,000,000
            // budget, cols is ceil(2.76) = 3 and rows is ceil(1.2) = 2, raised to 3.
            tileCols = ceil(imageWidth.toDouble() / max.toDouble()).toInt().coerceAtLeast(3)
            tileRows = ceil(imageWidth * imageHeight * 4.0 / chunkWidth.toDouble()).toInt().coerceAtLeast(3)
            tileHeight = ceil(imageHeight.toFloat() / tileRows).toInt()
            // Widths divisible by 8 only round tile height up to a multiple of 8; the 4000x3000
            // case keeps tileHeight 1000 and tileWidth ceil(1333.3) = 1334.
            if (imageWidth % 8 == 0) {
                tileWidth = ceil(imageWidth.toFloat() / tileCols).toInt()
                tileHeight += (8 - (tileHeight % 8)) % 8
            } else {
                tileWidth = ceil(imageWidth.toFloat() / tileCols).toInt()
                // Tile height is rounded up to a multiple of 64 and stepped back by 64 if that
                // exceeds max. For height 5000 over 3 rows, 1667 becomes 1728, over 1448, so 1664,
                // and the row count is then recomputed as ceil(5000 / 1664) = 4.
                tileHeight += (64 - (tileHeight % 64)) % 64
                if (tileHeight > max) {
                    tileHeight -= 64
                }
                // Rounding can make the rows cover more or less than the image, so the row count
                // is recomputed from the new tile height.
                if (tileRows * tileHeight != imageHeight) {
                    tileRows = ceil(imageHeight.toFloat() / tileHeight).toInt()
                }
            }
        }
        chunkCount = tileRows * tileCols

        if (!useTempFile) {
            // The native header is written to a temp file first so it can be passed as a stream to
            // writeWithExif together with the source image.
            val headerFile = createTempFile()
            FileOutputStream(headerFile).use {
                writeHeader(
                    outputStream = it,
                    buffer = buffer,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight,
                    tileWidth = tileWidth,
                    tileHeight = tileHeight,
                    jpegQuality = jpegQuality,
                )
            }

            headerFile.inputStream().use { headFileInputStream ->
                val exifMode = photoEditorSaveSettings.exifMode
                // Orientation is set to 1, the EXIF value for an unrotated image.
                exifMode.setTagValue<Short>(ExifReader.ExifTag.ORIENTATION, 1.toShort())
                // If the output URI can't be opened, setup stops here without writing anything.
                val targetOutputStream = FileDescriptorUtils.openOutputStream(saveState.outputUri!!) ?: return
                outputStream = targetOutputStream
                Decoder.getInputStream(loadSettings.source).use { imageSourceStream ->
                    exifMode.writeWithExif(
                        inputStream = imageSourceStream,
                        magicHeaderStream = headFileInputStream,
                        outputStream = outputStream,
                        skipExif = false,
                    )
                }
            }
            headerFile.delete()
        } else {
            // Small images are written by processChunk into this file and only copied to the real
            // output in finishingExport.
            tempFile = createTempFile()
            outputStream = FileOutputStream(tempFile)
        }
    }

    override fun finishingExport() {
        if (useTempFile) {
            // The temp file must be closed before it is reopened for reading, or compressed bytes
            // may still be buffered.
            outputStream.close()
            val exifMode = photoEditorSaveSettings.exifMode
            exifMode.setTagValue<Short>(ExifReader.ExifTag.ORIENTATION, 1.toShort())

            val write = FileDescriptorUtils.openOutputStream(saveState.outputUri!!)

            write.use { outputStream ->
                FileInputStream(tempFile).use { headerStream ->
                    Decoder.getInputStream(loadSettings.source).use { imageSourceStream ->
                        exifMode.writeWithExif(
                            inputStream = imageSourceStream,
                            magicHeaderStream = headerStream,
                            outputStream = outputStream,
                            skipExif = true,
                        )
                    }
                }
            }

            tempFile?.delete()
            return
        }
        // Tiled path only: the header went out in startExport and each chunk in processChunk, so
        // only the end marker remains.
        writeEOF(outputStream, buffer)

        outputStream.flush()
        outputStream.close()
    }

    @Suppress("ComplexMethod")
    override fun processChunk(chunkIndex: Int): ChunkResult {
        val chunkRect = chunkRect(chunkIndex)

        val texture = requestTile(chunkRect, scale)

        // The pooled rectangle is normalized in place, handed to the preview canvas and recycled
        // on every path, before the null check.
        val rect = chunkRect.apply { normalize() }
        previewChunkRect.setRect(rect, null, cropRect)
        rect.recycle()

        // A null texture means the tile isn't ready yet; the same index is reported as still
        // initializing.
        if (texture == null) return ChunkResult.INIT_PHASE

        if (useTempFile) {
            // The single chunk covers the whole image, so the full image size is copied and DONE
            // is returned after one call.
            prepareTexture.copyFrom(texture, imageWidth, imageHeight)
            val bitmap = prepareTexture.toBitmap()
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream)
            return ChunkResult.DONE
        }

        with(prepareTexture) {

            setSize(tileHeight, tileWidth)

            try {
                startRecord(true)

                with(colorShiftGlProgram) {
                    useProgram()
                    setInputTexture(texture)
                    blitToViewPort()
                }


            } catch (e: Exception) {
                // A render failure is only printed; endRecord still runs and the framebuffer
                // contents are still read and written below.
                e.printStackTrace()
            } finally {
                endRecord()
            }
        }

        with(previewTexture) {
            setSize(showState.previewWidth, showState.previewHeight)

            try {
                startRecord(false)

                previewChunkRect.enable(shapeDraw)
                shapeDraw.setUniformImage(texture)
                previewChunkRect.draw()

                previewChunkRect.disable()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                endRecord()
            }
        }

        // Progress counts finished chunks, so the last index of 9 chunks reports 9 of 9.
        progressState.updateProgress(0, chunkCount, chunkIndex + 1)
        updatePreviewTexture(previewTexture)

        with(prepareTexture) {
            // The native read takes pixels from the currently bound framebuffer, so
            // prepareTexture's must be bound, and glFinish makes all queued drawing complete
            // before reading.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)

            viewport.set(width, height)
            GLES20.glFinish()
            readChunkInSwappedOrder(outputStream, buffer)

            GlUtils.checkError()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            viewport.reset()
        }


        // Chunks are requested in index order; the last index ends the export loop.
        return if (chunkIndex >= chunkCount - 1) ChunkResult.DONE else ChunkResult.PROCESSING
    }

    private external fun writeHeader(
        outputStream: OutputStream,
        buffer: ByteArray,
        imageWidth: Int,
        imageHeight: Int,
        tileWidth: Int,
        tileHeight: Int,
        jpegQuality: Int,
    )

    private external fun readChunkInSwappedOrder(outputStream: OutputStream, buffer: ByteArray)
    private external fun writeEOF(outputStream: OutputStream, buffer: ByteArray)
}

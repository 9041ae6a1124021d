/*
 * Exercises Painting's chunk list. startPaintChunk2 opens a chunk with a brush, addPoint and
 * addPoints append to the open chunk, finishCurrentChunk closes it, and getValue and setValue
 * snapshot and restore the chunks. removeCurrentChunk takes back an open chunk only while that
 * chunk is not full.
 */
package ly.img.android.pesdk.backend.brush.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintingTest {

    private val brush = Brush(0.05, 0.5, 0)

    @Test
    fun onlyAShortOpenStrokeCanBeTakenBackAndASavedValuePutsTheStrokesBack() {
        val painting = Painting()
        painting.startPaintChunk2(brush)
        painting.addPoint(0.1f, 0.1f)
        painting.finishCurrentChunk()
        val saved = painting.getValue()

        val long = painting.startPaintChunk2(brush)
        // 21 points fill the chunk, so removeCurrentChunk refuses it and both chunks stay.
        repeat(21) { painting.addPoint(it / 100f, 0.5f) }
        assertTrue(long.isFull)
        assertFalse(painting.removeCurrentChunk())
        assertEquals(2, painting.chunks.size)

        // Restoring the snapshot taken after the first chunk brings the count back to 1.
        painting.setValue(saved)
        assertEquals(1, painting.chunks.size)

        painting.startPaintChunk2(brush)
        painting.addPoint(0.3f, 0.3f)
        assertTrue(painting.removeCurrentChunk())
        assertEquals(1, painting.chunks.size)
    }

    @Test
    fun allPairsOfAPointArrayAreAdded() {
        val painting = Painting()
        val chunk = painting.startPaintChunk2(brush)
        // The six floats are read as three x,y pairs.
        painting.addPoints(floatArrayOf(0.1f, 0.1f, 0.2f, 0.2f, 0.3f, 0.3f))
        assertEquals(3, chunk.points.getPointCount())
    }

    @Test(expected = IllegalStateException::class)
    fun aPointBeforeAnyStartedStrokeIsRefused() {
        // No chunk has been started, so addPoint throws IllegalStateException.
        Painting().addPoint(0f, 0f)
    }
}

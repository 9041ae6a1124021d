/*
 * Exercises the generated event-call classes with ImglyEventDispatcher. Loading such a class by
 * name registers an instance under its event key. Dispatching hands each item queued in an
 * EventSetInterface to the matching listener method and then empties the set. SizeCall and
 * SeekCall are argument sets that also implement the listener interfaces and record every target
 * they receive.
 */
package ly.img.android.events

import ly.img.android.pesdk.backend.model.EventSetInterface
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventCallDispatchTest {

    private class SizeCall : EventSetInterface(), `$EventCall_BrushSettings_SIZE`.Synchrony<Any> {
        val seen = ArrayList<Any>()
        override fun runSynchronously(target: Any) {
            seen.add(target)
        }
    }

    private class SeekCall : EventSetInterface(), `$EventCall_VideoState_SEEK_START`.MainThread<Any> {
        val seen = ArrayList<Any>()
        override fun seekStartOnMainThread(context: Any) {
            if (context == "boom") throw IllegalStateException(context.toString())
            seen.add(context)
        }
    }

    @Test
    fun loadedEventCallRegistersAndDispatchesEachReferenceThenClears() {
        // Class.forName runs the class's static initialisation, after which the dispatcher's
        // eventCalls map holds an instance under "BrushSettings.SIZE".
        Class.forName("ly.img.android.events.\$EventCall_BrushSettings_SIZE")
        val call = ImglyEventDispatcher.eventCalls["BrushSettings.SIZE"]!!
        assertSame(`$EventCall_BrushSettings_SIZE`::class.java, call.javaClass)

        val args = SizeCall()
        args.add("brushLayer")
        args.add("preview")
        // Both items are delivered in the order they were added, and afterwards the set holds
        // nothing.
        call.dispatchSynchronous(args)

        assertEquals(listOf("brushLayer", "preview"), args.seen)
        assertFalse(args.hasItems())
    }

    @Test
    fun argumentsAreClearedEvenWhenAListenerThrows() {
        val args = SeekCall()
        args.add("first")
        args.add("boom")
        args.add("never")
        try {
            // "boom" throws after "first" has been handled, so "never" is not delivered. The set
            // is still cleared, which leaves no old arguments for the next dispatch.
            `$EventCall_VideoState_SEEK_START`().dispatchOnMainThread(args)
        } catch (expected: IllegalStateException) {
        }
        assertEquals(listOf("first"), args.seen)
        assertFalse(args.hasItems())
    }
}

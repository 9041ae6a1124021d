// Stand-in for img.ly's GlRenderThread (PESDK runtime, not served): the one thread that owns the
// editor's GL context and runs the render jobs handed to it, in order. There is no EGL context here;
// the jobs run in order on one background thread.
package ly.img.android.opengl.canvas

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class GlRenderThread private constructor() {
    /** Makes the thread's EGL context current again (there is none here). */
    fun reboundGlContext() {
    }

    companion object {
        private val jobs: ExecutorService = Executors.newSingleThreadExecutor { job ->
            Thread(job, "GlRenderThread").apply { isDaemon = true }
        }

        /** Queues the job behind the ones handed over before it. */
        fun submit(block: () -> Unit) {
            jobs.execute(block)
        }
    }
}

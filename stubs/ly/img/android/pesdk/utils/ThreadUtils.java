// Stand-in for img.ly's ly.img.android.pesdk.utils.ThreadUtils (PESDK runtime, not served): thread
// checks of the editor and the tasks it posts to the main thread.
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static Handler mainHandler;

    private ThreadUtils() {
    }

    /** A task the editor posts to a thread. */
    public abstract static class ThreadTask implements Runnable {
    }

    /** A task the editor posts to the main thread. */
    public abstract static class MainThreadRunnable implements Runnable {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    /** Posts the task to the main thread's queue (also when called there). */
    public static void postToMainThread(Runnable task) {
        mainHandler().post(task);
    }

    /** Runs the task on the main thread: at once when called there, else posted. */
    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) task.run();
        else mainHandler().post(task);
    }

    /** A value worked out on the main thread; the calling thread waits for it. */
    public static <T> T runSyncOnMainThread(java.util.concurrent.Callable<T> task) {
        if (isMainThread()) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        java.util.concurrent.FutureTask<T> future = new java.util.concurrent.FutureTask<>(task);
        mainHandler().post(future);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * A background worker whose run() is done again each time it is invalidated; an invalidation
     * while it runs makes it run once more afterwards.
     */
    public abstract static class LoaderThread implements Runnable {
        private final String name;
        private boolean running = false;
        private boolean again = false;

        public LoaderThread(String name) {
            this.name = name;
        }

        public synchronized void invalidate() {
            if (running) {
                again = true;
                return;
            }
            running = true;
            Thread thread = new Thread(this::loop, name);
            thread.setDaemon(true);
            thread.start();
        }

        private void loop() {
            while (true) {
                run();
                synchronized (this) {
                    if (!again) {
                        running = false;
                        return;
                    }
                    again = false;
                }
            }
        }
    }

    /** Runs the task once the main thread has handled what is queued now. */
    public static void runOnIdle(Runnable task) {
        mainHandler().post(task);
    }

    private static int glRenderHolders = 0;

    /** A screen starts to use the GL render. */
    public static synchronized void acquireGlRender() {
        glRenderHolders++;
    }

    /** A screen stops using the GL render; a release without an acquire changes nothing. */
    public static synchronized void saveReleaseGlRender() {
        if (glRenderHolders > 0) {
            glRenderHolders--;
        }
    }

    /** A task that runs on a background thread of its own name once started. */
    public abstract static class NamedTask implements Runnable {
        private final String name;

        public NamedTask(String name) {
            this.name = name;
        }

        public void start() {
            Thread thread = new Thread(this, name);
            thread.setDaemon(true);
            thread.start();
        }
    }

    /** The GL render thread when called on it; null elsewhere (no GL render thread runs here). */
    public static ly.img.android.opengl.canvas.GlRenderThread getGlRender() {
        return null;
    }

    private static int workerHolders = 0;

    /** A caller claims the editor's worker thread for a job (released with releaseWorker). */
    public static synchronized void ensureWorkerThread() {
        workerHolders++;
    }

    /** The job that claimed the worker is done; a release without a claim changes nothing. */
    public static synchronized void releaseWorker() {
        if (workerHolders > 0) {
            workerHolders--;
        }
    }
}

// Stand-in for img.ly's task calls (PESDK runtime, not served): a main-thread task invoked is posted
// to the main thread, a named task invoked starts on its own thread.
package ly.img.android.pesdk.utils

operator fun ThreadUtils.ThreadTask.invoke() = ThreadUtils.postToMainThread(this)

operator fun ThreadUtils.NamedTask.invoke() = start()

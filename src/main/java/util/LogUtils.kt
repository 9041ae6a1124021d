/*
 * Builds a log tag by walking the current stack trace to the first frame outside LogUtils and
 * Thread.
 */
package util

/**
 * Log tags named after the class that logs.
 */
object LogUtils {

    /**
     * The simple name of the calling class, e.g. "LanguageDownloadService" (inner classes and
     * lambdas keep their outer class's name).
     */
    fun getTag(): String {
        // Frames up to the first LogUtils frame are skipped, which drops the VM and getStackTrace
        // entries; if no caller is found, a fixed tag is used.
        val caller = Thread.currentThread().stackTrace
            .dropWhile { it.className != LogUtils::class.java.name }
            .firstOrNull {
                it.className != Thread::class.java.name && it.className != LogUtils::class.java.name
            }
        // Cutting at the last dot and then at the first $ turns a.b.Outer$Inner into Outer.
        return caller?.className?.substringAfterLast('.')?.substringBefore('$') ?: "MagTapp"
    }
}

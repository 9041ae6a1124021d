/*
 * Inline wrappers around Kotlin's minOf and maxOf for Long, Int, Float and Double, fixing the
 * argument type so a mixed-type call must convert its arguments explicitly.
 */
package app.util

inline fun minLong(a: Long, b: Long): Long {
    return minOf(a, b)
}

inline fun maxLong(a: Long, b: Long): Long {
    return maxOf(a, b)
}

inline fun minInt(a: Int, b: Int): Int {
    return minOf(a, b)
}

inline fun maxInt(a: Int, b: Int): Int {
    return maxOf(a, b)
}

inline fun minFloat(a: Float, b: Float): Float {
    return minOf(a, b)
}

inline fun maxFloat(a: Float, b: Float): Float {
    return maxOf(a, b)
}

inline fun minDouble(a: Double, b: Double): Double {
    return minOf(a, b)
}

inline fun maxDouble(a: Double, b: Double): Double {
    return maxOf(a, b)
}

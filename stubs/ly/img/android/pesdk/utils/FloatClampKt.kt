// Stand-in for img.ly's Float.clamp extension (PESDK utility, not served): the value held between
// min and max (min wins when they cross).
package ly.img.android.pesdk.utils

fun Float.clamp(min: Float, max: Float): Float = Math.max(min, Math.min(max, this))

fun Long.clamp(min: Long, max: Long): Long = Math.max(min, Math.min(max, this))

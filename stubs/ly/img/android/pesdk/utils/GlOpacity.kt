// Stand-in for img.ly's GL helpers (ly.img.android.pesdk.utils, PESDK runtime, not served): an
// opacity as a GL program takes it, clamped to 0..1.
@file:JvmName("GlOpacity")

package ly.img.android.pesdk.utils

fun Float.toGlOpacity(): Float = coerceIn(0f, 1f)

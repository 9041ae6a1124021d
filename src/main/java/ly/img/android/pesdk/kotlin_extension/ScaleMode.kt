package ly.img.android.pesdk.kotlin_extension

/**
 * Type of scaling mode.
 */
enum class ScaleMode {
    /**
     * These are the only two modes; a new one breaks exhaustive when expressions.
     */
    FIT, CENTER ,
}

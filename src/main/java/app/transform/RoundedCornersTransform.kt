package app.transform

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Glide bitmap transformation that rounds all four corners by [radius] pixels, drawn [margin]
 * pixels inside the bitmap's edges. Callers pass it to RequestOptions.bitmapTransform / transform.
 */
class RoundedCornersTransform(radius: Int, margin: Int) : RoundedCornersTransformation(radius, margin)

package layout

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * One piece of text of a text-design line, the rect it is drawn into (in the line's frame) and its
 * font.
 */
class TextLayoutElement(
    val text: String,
    val bounds: MultiRect,
    val font: FontAsset
)

/*
 * Each constant names a font file by its path inside the assets folder; DrawableFont loads it from
 * there.
 */
package widget

/**
 * Fonts the text and clock stickers (app.clockwidget) draw with: each font is a file in the app's
 * assets.
 */
object Fonts {
  enum class Font(val assetPath: String) {
    OpenSans("fonts/OpenSans-Regular.ttf"),
    NunitoBold("fonts/Nunito-Bold.ttf")
  }
}

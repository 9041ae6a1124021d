// Stand-in for FolioReader's reader settings (`com.folioreader.Config`, the EPUB reader library; not served).
// Only the members that EpubReaderActivity and app.reader.util.ReaderUtils call: the settings
// ReaderUtils.saveConfig stores (font, font size, night mode, theme colour, read-aloud, allowed direction,
// direction, MagTapp mode), read back from that JSON, and the four setters the reader screen calls before it
// opens a book. The names are the library's (its Config.java), except the MagTapp-mode pair,
// which the library does not have and which is named by its use.
package com.folioreader

import org.json.JSONObject

class Config() {

    // the directions a reader may scroll in
    enum class AllowedDirection { ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL }

    // the direction it scrolls in now
    enum class Direction { VERTICAL, HORIZONTAL }

    private var font = 0
    private var fontSize = 2
    private var nightMode = false
    private var themeColor = 0
    private var tts = true
    private var allowedDirection = AllowedDirection.ONLY_VERTICAL
    private var direction = Direction.VERTICAL
    private var magtappMode = false

    // the JSON ReaderUtils.saveConfig writes
    constructor(json: JSONObject) : this() {
        font = json.optInt("font", font)
        fontSize = json.optInt("font_size", fontSize)
        nightMode = json.optBoolean("is_night_mode", nightMode)
        themeColor = json.optInt("theme_color_int", themeColor)
        tts = json.optBoolean("is_tts", tts)
        allowedDirection = runCatching { AllowedDirection.valueOf(json.getString("allowed_direction")) }.getOrDefault(allowedDirection)
        direction = runCatching { Direction.valueOf(json.getString("direction")) }.getOrDefault(direction)
        magtappMode = json.optBoolean("magtappmode", magtappMode)
    }

    fun getFont(): Int = font
    fun getFontSize(): Int = fontSize
    fun isNightMode(): Boolean = nightMode
    fun getThemeColor(): Int = themeColor
    fun isShowTts(): Boolean = tts
    fun getAllowedDirection(): AllowedDirection = allowedDirection
    fun getDirection(): Direction = direction
    fun isMagtappMode(): Boolean = magtappMode

    fun setAllowedDirection(allowed: AllowedDirection): Config = apply { allowedDirection = allowed }
    fun setMagtappMode(magtappMode: Boolean): Config = apply { this.magtappMode = magtappMode }
    // the theme colour, given as a colour resource
    fun setThemeColorRes(colorRes: Int): Config = apply { themeColor = colorRes }
    fun setShowTts(tts: Boolean): Config = apply { this.tts = tts }
}

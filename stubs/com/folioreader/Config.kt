// Stand-in for FolioReader's reader settings (`com.gallelio.Config`, the EPUB reader library under a shrunk
// name; obfuscation.md: FolioReader, likely; not served). Only the members that EpubReaderActivity and
// app.reader.util.ReaderUtils call: the settings ReaderUtils.saveConfig stores (font, font size, night mode,
// theme colour, read-aloud, allowed direction, direction, MagTapp mode), read back from that JSON, and the
// four setters the reader screen calls before it opens a book.
package com.gallelio

import org.json.JSONObject

class Config() {

    // the directions a reader may scroll in (FolioReader's AllowedDirection)
    enum class b_2 { ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL }

    // the direction it scrolls in now
    enum class Direction { VERTICAL, HORIZONTAL }

    private var font = 0
    private var fontSize = 2
    private var nightMode = false
    private var themeColor = 0
    private var tts = true
    private var allowedDirection = b_2.ONLY_VERTICAL
    private var direction = Direction.VERTICAL
    private var magtappMode = false

    // the JSON ReaderUtils.saveConfig writes
    constructor(json: JSONObject) : this() {
        font = json.optInt("font", font)
        fontSize = json.optInt("font_size", fontSize)
        nightMode = json.optBoolean("is_night_mode", nightMode)
        themeColor = json.optInt("theme_color_int", themeColor)
        tts = json.optBoolean("is_tts", tts)
        allowedDirection = runCatching { b_2.valueOf(json.getString("allowed_direction")) }.getOrDefault(allowedDirection)
        direction = runCatching { Direction.valueOf(json.getString("direction")) }.getOrDefault(direction)
        magtappMode = json.optBoolean("magtappmode", magtappMode)
    }

    fun e(): Int = font
    fun f(): Int = fontSize
    fun j(): Boolean = nightMode
    fun g(): Int = themeColor
    fun l(): Boolean = tts
    fun a(): b_2 = allowedDirection
    fun c(): Direction = direction
    fun i(): Boolean = magtappMode

    fun m(allowed: b_2): Config = apply { allowedDirection = allowed }
    fun r(magtappMode: Boolean): Config = apply { this.magtappMode = magtappMode }
    // the theme colour, given as a colour resource
    fun t(colorRes: Int): Config = apply { themeColor = colorRes }
    fun s(tts: Boolean): Config = apply { this.tts = tts }
}

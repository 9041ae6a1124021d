/*
 * Turns an encoded config string into text by applying Base64 decoding three times in a row and
 * reading the final bytes as UTF-8, the default for Kotlin's String(ByteArray).
 */
package app.util3

import android.util.Base64

class ConfigStringDecoder {
    companion object ConfigStringDecoderCompanion {
        fun decode(encData: String): String {
            val strChar = Base64.decode(
                Base64.decode(
                    Base64.decode(encData, Base64.DEFAULT),
                    Base64.DEFAULT
                ),
                Base64.DEFAULT
            )
            return String(strChar)
        }
    }
}

package com.quanetia.magtapp.util.ui

class ColorUtil {
        companion object{
        // Moves the first two hex digits (the alpha of an ARGB color) to the end
        fun getStringColor(c: Int): String {
            // Masks to the low 32 bits so a negative ARGB int formats as eight hex digits instead
            // of being sign-extended. For example, 0x80FF0000 becomes "80FF0000", which returns
            // "#FF000080".
            var opacity = String.format("%08X", c.toLong() and 0xFFFFFFFFL)
            val head = opacity.substring(0, 2)
            opacity = opacity.substring(2)
            return  "#$opacity$head"
        }
    }
}

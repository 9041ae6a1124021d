/*
 * Decodes a hex string into bytes, two characters per byte.
 */
package codec

/**
 * Converts hex string to bytearray
 */
public fun String.hexToBytes(): ByteArray {
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        // The first character supplies the high four bits.
        bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
    }
    return bytes
}

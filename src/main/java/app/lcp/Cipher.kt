/*
 * Declares a serializable contract for turning one byte array into another.
 */
package app.lcp

import java.io.Serializable

interface Cipher : Serializable {
    fun transform(bytes: ByteArray): ByteArray
}

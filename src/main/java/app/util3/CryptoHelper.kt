/*
 * Encrypts or decrypts a string by building a new AesCipherHelper from the key and salt on every
 * call, then delegating to it.
 */
package app.util3

import app.crypto.AesCipherHelper

object CryptoHelper {
    fun encrypt(data: String, key: String, salt: String): String {
        return AesCipherHelper.create(key, salt, ByteArray(16)).encrypt(data)
    }

    fun decrypt(data: String, key: String, salt: String): String {
        return AesCipherHelper.create(key, salt, ByteArray(16)).decrypt(data)
    }
}

/*
 * Encrypts and decrypts strings under a key and IV that are fixed when create builds the instance.
 * The constructor is private, so create is the only way to get one. Each call makes a fresh
 * Cipher, so an instance keeps no cipher state between calls.
 */
package app.crypto

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) under a key made from a pass phrase and its salt (SHA-256 of salt and
 * phrase), with Base64 text on the outside. Text that does not decrypt under the key (nothing
 * stored yet, or stored under another key) reads as "".
 */
class AesCipherHelper private constructor(private val key: SecretKeySpec, private val iv: IvParameterSpec) {

    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // NO_WRAP keeps the Base64 text on one line, and decrypt decodes with the same flag.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(data: String): String {
        // Bad Base64 throws IllegalArgumentException, and a wrong key usually fails padding with a
        // GeneralSecurityException subtype. Both are caught below; any other exception still
        // propagates.
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

        fun create(key: String, salt: String, iv: ByteArray): AesCipherHelper {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(salt.toByteArray(Charsets.UTF_8))
            return AesCipherHelper(SecretKeySpec(digest.digest(key.toByteArray(Charsets.UTF_8)), "AES"), IvParameterSpec(iv))
        }
    }
}

/*
 * Fingerprints the app's own signing certificates from its package info. A failed package lookup
 * or a missing digest algorithm yields an empty string rather than an exception.
 */
package app.security

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHasher {
    // Base64 SHA-1 hashes of the app's signing certificates, joined by ':'.
    @JvmStatic
    fun computeSignatureHash(ctx: Context): String {

        @Suppress("DEPRECATION")
        try {
            val packageName = ctx.packageName
            val info: PackageInfo =
                ctx.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature> = info.signatures
            val stringBuilder = StringBuilder()
            // One digest object serves all signatures, and digest() resets it, so each hash covers
            // only its own signature.
            val md = MessageDigest.getInstance("SHA1")
            var i = 0
            val l = signatures.size
            while (i < l) {
                md.update(signatures[i].toByteArray())
                // Base64.DEFAULT does not set NO_WRAP, so each encoded hash ends in a newline
                // ahead of its ':'.
                stringBuilder.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                stringBuilder.append(":")
                i += 1
            }
            // Drops the trailing ':', and with no signatures the result stays empty.
            if (stringBuilder.isNotEmpty()) stringBuilder.setLength(stringBuilder.length - 1)
            return stringBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return ""
    }
}

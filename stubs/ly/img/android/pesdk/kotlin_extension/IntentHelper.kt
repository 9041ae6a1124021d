// Stand-in for img.ly's Intent extra helpers (ly.img.android.pesdk.kotlin_extension.IntentHelper, PESDK
// Kotlin extensions, not served): an extra is written and read by the class of its value (parcelables and
// serializables such as enums).
@file:JvmName("IntentHelper")
package ly.img.android.pesdk.kotlin_extension

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KClass

/** The extra under key when it is of the given class, else null. */
fun <T : Any> Intent.getExtra(key: String, type: KClass<T>): T? {
    @Suppress("DEPRECATION")
    val value = extras?.get(key) ?: return null
    return if (type.javaObjectType.isInstance(value)) type.javaObjectType.cast(value) else null
}

/** Puts value under key; null removes the extra. */
fun <T : Any> Intent.setExtra(key: String, type: KClass<T>, value: T?) {
    when (value) {
        null -> removeExtra(key)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("${type.java.name} can not be put in an intent")
    }
}

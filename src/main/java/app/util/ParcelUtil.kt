/*
 * Writes and reads values in an Android Parcel with an integer tag before each payload.
 * writeSomething picks the tag from the value's type and recurses into HashMap entries, writing
 * each key's and value's class first. readSomething reads the tag, then those classes, and
 * recurses to rebuild the map. Reads must follow the same order as writes.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

// Type tags: 0 = null type, 1 = HashMap, 2 = Parcel value, 3 = Serializable
fun Parcel.readSomething(v: Class<*>?): Any? {
    var ans: Any?

    when (readInt()) {
        0 -> {
            ans = null
        }

        1 -> {
            val len = readInt()

            // The map is created from the class passed in, so that class needs a no-argument
            // constructor.
            ans = v?.newInstance() as HashMap<Any?, Any?>

            for (i in 0 until len) {
                val keyClass = readSerializable() as Class<*>?
                val valueClass = readSerializable() as Class<*>?

                ans[readSomething(keyClass)] = readSomething(valueClass)
            }
        }

        2 -> {
            ans = readValue(v?.classLoader)
        }

        3 -> {
            ans = readSerializable()
        }

        else -> {
            throw IllegalArgumentException("Unknown type in readSomething()")
        }
    }

    return ans
}

fun Parcel.writeSomething(v: Any?, t: Class<*>?) {
    // A null class writes tag 0 whatever v holds, so the matching read returns null.
    if (t == null) {
        writeInt(0)

        return
    }

    if (v is HashMap<*, *>) {
        writeInt(1)
        writeInt(v.size)

        for (kv in v) {
            val keyClass = kv.key?.let { it::class.java }
            val valueClass = kv.value?.let { it::class.java }

            writeSerializable(kv.key?.let { it::class.java })
            writeSerializable(kv.value?.let { it::class.java })

            writeSomething(kv.key, keyClass)
            writeSomething(kv.value, valueClass)
        }

        return
    }

    // Only Serializables that are not Parcelable reach tag 3.
    if (v is Parcelable || v !is Serializable) {
        writeInt(2)
        writeValue(v)

        return
    }

    writeInt(3)
    writeSerializable(v)
}

/*
 * Holds a text value, a nullable image URL and a banner flag, with a hand-written
 * kotlinx.serialization serializer reached through the companion's serializer(). PushSerializer
 * decodes fields by descriptor index in any order, rejects input that lacks value or imageUrl, and
 * leaves isBanner false when it is absent. Encoding always writes value and imageUrl, but writes
 * isBanner only when it is true or when the format asks for defaults.
 */
package app.push2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable
@SerialName("com.quanetia.magtapp.components.firebase.payload.DashBoardNewsPush")
data class DashBoardNewsPush(
    val value: String,
    val imageUrl: String?,
    val isBanner: Boolean = false
) {
    companion object {
        // The serializer the serialization compiler plugin would generate (the build runs without
        // the plugin): value and imageUrl are required, isBanner may be left out.
        fun serializer(): KSerializer<DashBoardNewsPush> = PushSerializer
    }

    private object PushSerializer : KSerializer<DashBoardNewsPush> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.quanetia.magtapp.components.firebase.payload.DashBoardNewsPush") {
                element("value", String.serializer().descriptor)
                element("imageUrl", String.serializer().nullable.descriptor)
                element("isBanner", Boolean.serializer().descriptor, isOptional = true)
            }

        override fun deserialize(decoder: Decoder): DashBoardNewsPush = decoder.decodeStructure(descriptor) {
            var value: String? = null
            var imageUrl: String? = null
            // Presence is tracked apart from the value because an explicit null must count as
            // supplied: {"value":"a","imageUrl":null} decodes, but {"value":"a"} throws.
            var hasImageUrl = false
            var isBanner = false
            while (true) {
                // Any index outside 0..2 other than DECODE_DONE throws rather than being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> value = decodeStringElement(descriptor, 0)
                    1 -> {
                        imageUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                        hasImageUrl = true
                    }
                    2 -> isBanner = decodeBooleanElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // isBanner is not checked because it is optional and keeps its false default.
            if (value == null || !hasImageUrl) {
                throw SerializationException("Fields [value, imageUrl] are required for type ${descriptor.serialName}")
            }
            DashBoardNewsPush(value, imageUrl, isBanner)
        }

        override fun serialize(encoder: Encoder, value: DashBoardNewsPush) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.value)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imageUrl)
            // A false isBanner is omitted unless defaults are requested, and decoding restores it
            // as false, so the round trip is unchanged.
            if (shouldEncodeElementDefault(descriptor, 2) || value.isBanner) {
                encodeBooleanElement(descriptor, 2, value.isBanner)
            }
        }
    }
}

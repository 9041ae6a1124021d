package nullability

import serialization.TypeSerializer
import serializers.NullWrappingSerializer

/**
 * Returns a serializer that also accepts null; serializers that already do are returned unchanged.
 */
fun <T> TypeSerializer<T>.wrapNullable(): TypeSerializer<T> {
	// A serializer already accepting null is passed through, so wrapping never nests.
	return if (!descriptor().isNullable()) NullWrappingSerializer(this) else this
}

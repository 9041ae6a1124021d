/*
 * Wraps a map of per-target nullability entries and turns the entry for a given key into a fresh
 * TypeQualifiers on each call.
 */
package nullability2

import java.util.EnumMap
import qualifiers.QualifierTargets
import typequalifiers.NullabilityQualifierEntry
import typequalifiers.TypeQualifiers

internal class NullabilityQualifierHolder(val nullabilityQualifiers: EnumMap<QualifierTargets.Kind, NullabilityQualifierEntry>) {

    // Null when no qualifier is registered for the key
    fun qualifierFor(key: QualifierTargets.Kind): TypeQualifiers? = nullabilityQualifiers[key]?.let {
        // Only the entry's qualifier and its warning-only flag carry over; the other two arguments
        // are always null and false.
        TypeQualifiers(it.qualifier(), null, false, it.isForWarningOnly())
    }
}

/*
 * The contracts let the compiler smart-cast the collection to non-null after a passing check, so
 * callers can use it without a second null test.
 */
package app.helpers

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isCollectionNotEmpty(): Boolean {
    contract { returns(true) implies (this@isCollectionNotEmpty != null) }
    return this != null && this.isNotEmpty()
}

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isCollectionEmpty(): Boolean {
    contract { returns(false) implies (this@isCollectionEmpty != null) }
    return this == null || this.isEmpty()
}

/**
 * The JvmName keeps this plain function from clashing with the extension, which has the same
 * static signature on the JVM.
 */
@OptIn(ExperimentalContracts::class)
@JvmName("isCollectionNotEmptyOf")
fun isCollectionNotEmpty(collection: Collection<*>?): Boolean {
    contract { returns(true) implies (collection != null) }
    return collection.isCollectionNotEmpty()
}

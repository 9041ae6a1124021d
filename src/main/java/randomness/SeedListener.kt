/*
 * Returning the receiver lets a property be created and registered in one expression, as in val
 * bold = BooleanProperty().bindWith(listeners).
 */
package randomness

/**
 * Told the seed of a text design; every random value of the design starts again from it.
 */
interface SeedListener {
    fun onSeed(seed: Long)
}

/**
 * Adds this listener to [listeners] (a design's seed listeners) and returns it.
 */
fun <T : SeedListener> T.bindWith(listeners: MutableCollection<SeedListener>): T {
    listeners.add(this)
    return this
}

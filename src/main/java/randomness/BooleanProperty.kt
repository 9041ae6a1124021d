/*
 * Draws each answer from the inherited seeded sequence, so reseeding replays the same answers.
 */
package randomness

/**
 * A yes or no drawn from the design's seed: yes in [chances] of [outOf] draws, on average.
 */
class BooleanProperty(private val outOf: Int = 2, private val chances: Int = 1) : RandomState() {
    /**
     * With the defaults, nextInt(2) gives 0 or 1, and only 0 gives true.
     */
    fun get(): Boolean = nextInt(outOf) < chances
}

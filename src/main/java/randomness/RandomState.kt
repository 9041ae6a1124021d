/*
 * Wraps a java.util.Random that onSeed replaces. The property subclasses each draw one value per
 * get, so reseeding all listeners replays a design's choices in order.
 */
package randomness

import java.util.Random

/**
 * A pseudo random sequence that starts again from the same values for the same seed.
 */
open class RandomState : SeedListener {
    /**
     * Uses seed 0 until the first onSeed, so values are repeatable even without a seed.
     */
    private var random = Random(0L)

    override fun onSeed(seed: Long) {
        random = Random(seed)
    }

    /**
     * bound must be positive, as Random.nextInt demands, so an empty list or array in the
     * properties below fails here.
     */
    fun nextInt(bound: Int): Int = random.nextInt(bound)

    /**
     * A value of [range], both ends included.
     */
    fun nextIntInRange(range: IntRange): Int = range.first + random.nextInt(range.last - range.first + 1)
}

/**
 * One of the values [values] gives at the time of the call; each get draws the next one.
 */
class EnumProperty<T>(private val values: () -> Array<T>) : RandomState() {
    fun get(): T {
        val items = values()
        return items[nextInt(items.size)]
    }
}

/**
 * One item of the list [items] gives at the time of the call; each get draws the next one.
 */
class ListProperty<T>(private val items: () -> List<T>) : RandomState() {
    fun get(): T {
        val list = items()
        return list[nextInt(list.size)]
    }
}

/**
 * A number of the range [range] gives, both ends included; each get draws the next one.
 */
class RandomIntProperty(private val range: () -> IntRange) : RandomState() {
    /**
     * On 3..5 this is 3 + nextInt(3), giving 3, 4 or 5; a reversed range fails.
     */
    fun get(): Int = nextIntInRange(range())
}

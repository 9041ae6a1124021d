package selection

/**
 * An item that stands for one of several ids at a time and can be turned to any of them.
 */
interface IdSelectable<T> {
    /** Makes the item stand for the given id; an id it does not hold changes nothing. */
    fun selectById(id: String)

    /** Every id the item can stand for. */
    fun getAllIds(): Set<String>
}

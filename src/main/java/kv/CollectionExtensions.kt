package kv

/** A new ArrayList holding the same items, for callers (adapters) that take an ArrayList. */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

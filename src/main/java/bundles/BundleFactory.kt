/*
 * Hands out a new empty Bundle on each call, so no two fragments share one; createBundle makes the
 * same call from top level.
 */
package bundles

import android.os.Bundle

/**
 * Empty argument bundles for fragments made by their companions' newInstance (the course library
 * tabs, the free course home page).
 */
object BundleFactory {
    fun create(): Bundle = Bundle()
}

fun createBundle(): Bundle = BundleFactory.create()

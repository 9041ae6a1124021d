/*
 * unlockRead sits in finally, so a block that throws still releases the read lock taken before the
 * loop.
 */
package ly.img.android.pesdk.backend.model.state

/**
 * Runs block on every layer's settings, bottom to top, under the list's read lock.
 */
fun LayerListSettings.forAllLayers(block: AbsLayerSettings.() -> Unit) {
    lockRead()
    try {
        layers.forEach { it.block() }
    } finally {
        unlockRead()
    }
}

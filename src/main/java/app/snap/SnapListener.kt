/*
 * Callback receiving the position GravitySnapHelper picks each time it finds a snap view.
 */
package app.snap

interface SnapListener {
    fun onSnapPositionChanged(position: Int)
}

package app.snap

/**
 * Picks the alignment point; GravitySnapHelper maps each constant to a positioner.
 */
enum class SnapGravity(value: Int) {
    CENTER(0),
    START(1),
    END(2)
}

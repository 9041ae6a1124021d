package geometry

// Degrees covered by an arc of length arcHeight on a circle of radius arcWidth
fun calculateArcAngle(arcHeight: Float, arcWidth: Float): Float{
    // Arc length over circumference times 360; arcWidth 100, arcHeight 50 gives about 57.3.
    return (arcHeight * 0.5f * 360 / (arcWidth * Math.PI)).toFloat()
}

// Stand-in for the Lighter library's RectShape (me.samlss:lighter, not served): rounded-corner radii and blur.
package lightershape

class CornerShape(val xRadius: Float, val yRadius: Float, val blurRadius: Float)

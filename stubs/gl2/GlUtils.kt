// Stand-in for img.ly's GlUtils (PESDK runtime, not served; imported by the app as gl2.GlUtils): the
// GL error check. No GL context runs here, so there is never an error to report.
package gl2

object GlUtils {
    @JvmStatic
    fun checkGlError() {
    }
}

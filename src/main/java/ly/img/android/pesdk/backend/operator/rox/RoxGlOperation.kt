package ly.img.android.pesdk.backend.operator.rox

import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.models.ResultI
import ly.img.android.pesdk.backend.operator.rox.models.SourceResultI
import ly.img.android.pesdk.backend.operator.rox.models.RequestI
import app.texture.GlLimits

abstract class RoxGlOperation : RoxOperation() {

    var isIncomplete = false
        private set

    override fun doOperation(requested: Requested, result: ResultI) {
        // Reset the incomplete flag on every render request
        isIncomplete = false

        val texture = doOperation(requested)
        // A null texture leaves the result untouched.
        if (texture != null) {
            result.setTexture(texture)
            result.setComplete(isComplete = !isIncomplete)
        }
    }

    /**
     * Performs the GL operation for the given request.
     *
     * If the returned texture is set on the result, the caller manages its resources.
     *
     * @param requested the render request
     * @return the resulting texture or null
     */
    protected abstract fun doOperation(requested: Requested): GlLimits?

    fun flagAsIncomplete() {
        isIncomplete = true
    }

    override fun requestSourceAnswer(requestI: RequestI): SourceResultI {
        val result = super.requestSourceAnswer(requestI)
        // An incomplete source makes this operation's output incomplete as well.
        if (!result.isDone()) {
            isIncomplete = true
        }
        return result
    }

    /**
     * Called on setup, before the operation is done.
     *
     * @return true if the setup was ok
     */
    protected open fun glSetup(): Boolean = true

    override fun setup() {
        // The result of `glSetup` is ignored here.
        glSetup()
    }

    override fun toString(): String = "RoxGlOperation{id=${javaClass.name}}"
}

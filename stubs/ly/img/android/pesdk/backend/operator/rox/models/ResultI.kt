// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.ResultI, PESDK, not served): where an operation puts
// the answer of one render pass (a texture or bitmap, and whether it is complete).
package ly.img.android.pesdk.backend.operator.rox.models

import app.texture.GlLimits

open class ResultI {
    private val answer = SourceResultI()
    private var empty = true

    fun getAnswer(): SourceResultI = answer

    fun isEmpty(): Boolean = empty

    fun setTexture(texture: GlLimits) {
        answer.texture = texture
        empty = false
    }

    fun setComplete(isComplete: Boolean) {
        answer.isDone = isComplete
    }

    fun copyFrom(other: ResultI) {
        val value = other.getAnswer()
        answer.texture = value.texture
        answer.bitmap = value.bitmap
        answer.isDone = value.isDone
        empty = other.isEmpty()
    }

    open fun recycle() {
    }
}

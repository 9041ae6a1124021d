// Stand-in for img.ly's GL renderer (its render result, PESDK, not served): where an operation puts
// the answer of one render pass (a texture or bitmap, and whether it is complete).
package render

import app.texture.GlLimits

open class RenderResult {
    private val answer = RenderAnswer()
    private var empty = true

    fun getAnswer(): RenderAnswer = answer

    fun isEmpty(): Boolean = empty

    fun setTexture(texture: GlLimits) {
        answer.texture = texture
        empty = false
    }

    fun setComplete(isComplete: Boolean) {
        answer.isDone = isComplete
    }

    fun copyFrom(other: RenderResult) {
        val value = other.getAnswer()
        answer.texture = value.texture
        answer.bitmap = value.bitmap
        answer.isDone = value.isDone
        empty = other.isEmpty()
    }

    open fun recycle() {
    }
}

/*
 * Tutorial entry compared by value: equals and hashCode both use id and imageRes, so equal objects
 * always hash alike, with the hash computed as 31 times the id hash plus imageRes.
 */
package app.tutorial

class AppTutorial(
    val id: String,
    val imageRes: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTutorial) return false

        if (id != other.id) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageRes
        return result
    }

    override fun toString(): String {
        return "AppTutorial(id=$id, image=$imageRes)"
    }
}

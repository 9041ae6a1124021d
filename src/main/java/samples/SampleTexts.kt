/*
 * Returns fixed English strings; only subtitleSample varies, and a name of only spaces counts as
 * blank and gives the question.
 */
package samples

/**
 * Example phrases the translation home screen writes into its sample rows when one is tapped.
 */
object SampleTexts {

    fun titleSample(): String = "How are you?"

    /**
     * A blank [name] gives the question; otherwise the answer with the name filled in.
     */
    fun subtitleSample(name: String): String =
        if (name.isBlank()) "What is your name?" else "My name is $name."

    fun durationSample(): String = "How long will it take?"
}

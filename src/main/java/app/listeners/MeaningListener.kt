/*
 * Callbacks only; the implementing screen decides how selections are saved and words spoken.
 */
package app.listeners

/**
 * What a word's meaning page hands back to its screen: text selected in the definition, and the
 * word to read aloud.
 */
interface MeaningListener {
    fun saveSelection(text: String)
    fun speak(word: String)
}

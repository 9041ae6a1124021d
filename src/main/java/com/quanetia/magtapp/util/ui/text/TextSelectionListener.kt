/*
 * Receives the trimmed, non-blank selected text from TextSelectionCallback.
 */
package com.quanetia.magtapp.util.ui.text

interface TextSelectionListener {
    fun onSelectText(text: String)
}

/*
 * Watches for an action mode starting on the TextView, takes the current selection (or all its
 * text when the view is not focused), trims it and passes it to the listener if anything non-blank
 * remains. The callbacks return false, so the action mode is not created.
 */
package com.quanetia.magtapp.util.ui.text

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

class TextSelectionCallback(private val textView: TextView, private val listener: TextSelectionListener) :
    ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val min: Int
        val max: Int
        if (textView.isFocused) {
            val selStart = textView.selectionStart
            val selEnd = textView.selectionEnd
            // selectionStart and selectionEnd are -1 when there is no selection, and end can
            // precede start when the selection runs backward, so both are ordered and clamped to
            // zero.
            min = 0.coerceAtLeast(selStart.coerceAtMost(selEnd))
            max = 0.coerceAtLeast(selStart.coerceAtLeast(selEnd))
        } else {
            min = 0
            max = textView.text.length
        }
        val expand = textView.text.substring(min, max).trim()
        if (expand.isBlank().not()) {
            textView.text = textView.text
            listener.onSelectText(expand)
        }
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }
}

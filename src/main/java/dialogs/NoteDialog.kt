/*
 * Holds only a listener type; a positive and a negative answer each arrive with the dialog id and
 * a Bundle of data.
 */
package dialogs

import android.os.Bundle

/**
 * The add-note dialog's answer: the screen that opened it (dialog id 1 for a note on a page) gets
 * the note's fields in a Bundle ("note_title", "note_body", "note_reference_link").
 */
class NoteDialog {
    interface Listener {
        fun onPositive(dialogId: Int, data: Bundle)
        fun onNegative(dialogId: Int, data: Bundle)
    }
}

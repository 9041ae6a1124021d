/*
 * Builds the navigation action from the notes list to a single note, packing its four values into
 * a Bundle under fixed keys that the destination reads back.
 */
package app.ui.notes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import java.io.Serializable

class MNotesFragmentDirections {
    private data class ActionMNoteToMNoteSingle(
        val action:Int=-1,
        val note:MNotes?=null,
        val transitionName:String="noteCard",
        val toNavigateUp:Boolean=false
    ): NavDirections {
        override fun getActionId(): Int = R.id.action_m_note_to_m_note_single
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("action", this.action)
                // MNotes is tested at runtime for Parcelable first, then Serializable; if it is
                // neither, no "note" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(MNotes::class.java)) {
                    result.putParcelable("note", this.note as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MNotes::class.java)) {
                    result.putSerializable("note", this.note as Serializable?)
                }
                result.putString("transitionName", this.transitionName)
                result.putBoolean("toNavigateUp", this.toNavigateUp)
                return result
        }
    }
    companion object {
        /**
         * Defaults match the data class (action -1, no note, "noteCard", false), so callers pass
         * only what differs.
         */
        fun actionMNoteToMNoteSingle(
            action:Int=-1,
            note:MNotes?=null,
            transitionName: String="noteCard",
            toNavigateUp:Boolean=false
        ): NavDirections = ActionMNoteToMNoteSingle(action,note,transitionName,toNavigateUp)
    }
}

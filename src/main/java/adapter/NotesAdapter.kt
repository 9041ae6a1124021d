/*
 * Pages MNotes rows into note cards through PagedListAdapter, which uses DIFF_CALLBACK to work out
 * which rows changed when a new paged list arrives. Each bound card passes a tap to
 * NoteClickListener with the note, its card view and its position. A long press opens a
 * confirmation dialog that carries the note id to the ConfirmDialogListener. Binding chooses the
 * card's title, whether the body shows, and the background from the note's fields.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import app.databinding.CardBaseBinding
import app.docs.dialog.DialogHelper
import app.helpers.ViewUtils

class NotesAdapter(
    private var listener: NoteClickListener,
    private val popupInterface: DialogHelper.ConfirmDialogListener
) : PagedListAdapter<MNotes, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<MNotes> =
            object : DiffUtil.ItemCallback<MNotes>() {
                override fun areItemsTheSame(oldItem: MNotes, newItem: MNotes): Boolean {
                    // Notes with the same id count as the same row, so an edited note updates in
                    // place instead of being removed and inserted again.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: MNotes, newItem: MNotes): Boolean {
                    // Only these four fields are compared, so a change to any other field of
                    // MNotes does not rebind the card.
                    return (oldItem.title == newItem.title
                            && oldItem.body == newItem.body
                            && oldItem.color == newItem.color
                            && oldItem.referenceLink == newItem.referenceLink)
                }
            }
    }

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    var context: Context? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: CardBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.single_note_item, parent, false
        )
        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notes = getItem(position)
        val noteHolder = holder as NoteViewHolder
        noteHolder.binding.root.setOnClickListener {
            listener.onNoteClicked(
                notes!!,
                noteHolder.binding.cvSingleNote,
                position
            )
        }

        noteHolder.binding.root.setOnLongClickListener {
            val data = Bundle()
            // Only the note's id travels to the dialog, under the key note_id, together with the
            // fixed code 2 and the prompt text.
            data.putInt("note_id", notes?.id!!)
            DialogHelper.show(
                noteHolder.binding.root.context,
                popupInterface,
                2,
                data,
                "Do you Wish to delete this Note?"
            )
            true
        }

        // The title falls back to the body. A note with a blank title and the body "Buy milk"
        // shows "Buy milk" as its title, and a note with both blank shows "No Title".
        if (notes?.title != null && !notes?.title!!.isBlank()) {
            noteHolder.binding.tvNoteTitle.text = notes?.title
        } else if (notes?.body != null && !notes?.body!!.isBlank()) {
            noteHolder.binding.tvNoteTitle.text = notes?.body
        } else {
            noteHolder.binding.tvNoteTitle.text = "No Title"
        }
        if (notes?.body != null && !notes?.body!!.isBlank()) {
            noteHolder.binding.tvNoteBody.text = notes?.body
            ViewUtils.show(noteHolder.binding.tvNoteBody)
        } else {
            // Hides the body; the branch above shows it again when a recycled holder gets a
            // note with a body.
            ViewUtils.hide(noteHolder.binding.tvNoteBody)
        }

        // A null color falls back to white. Setting the color in both branches stops a recycled
        // card from keeping the previous note's color.
        if (notes?.color != null) {
            noteHolder.binding.cvSingleNote.setCardBackgroundColor(notes?.color!!)
        } else {
            noteHolder.binding.cvSingleNote.setCardBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    class NoteViewHolder(val binding: CardBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface NoteClickListener {
        fun onNoteClicked(note: MNotes, view: CardView, position: Int)
    }


}

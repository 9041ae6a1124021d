package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the note card (single_note_item): the card with its title and body texts; these fields
 * are set once in the constructor and never changed.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * fieldCount is the number of observable fields the subclass tracks.
     */
    protected CardBaseBinding(Object obj, View view, int fieldCount, CardView cvSingleNote, TextView tvNoteBody, TextView tvNoteTitle) {
        super(obj, view, fieldCount);
        this.cvSingleNote = cvSingleNote;
        this.tvNoteBody = tvNoteBody;
        this.tvNoteTitle = tvNoteTitle;
    }

    public final CardView cvSingleNote;
    public final TextView tvNoteBody;
    public final TextView tvNoteTitle;
}

/*
 * Abstract binding base for a word fact card. It keeps six views (an outer card, an icon, a
 * container, and word, meaning and example texts) and holds a WordFactItem variable set through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem;

public abstract class WordFactBinding extends ViewDataBinding {
    /**
     * Declared for a subclass to fill; this class neither writes nor reads it.
     */
    protected WordFactItem mWordFact;

    public final MaterialCardView card;

    public final AppCompatImageView icon;

    public final RelativeLayout container;

    public final MaterialTextView wordText;

    public final TextView meaningText;

    public final MaterialTextView exampleText;

    /**
     * innerCard is the one parameter not stored, so only the outer card is reachable here.
     */
    protected WordFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, MaterialCardView innerCard, AppCompatImageView icon,
            RelativeLayout container, MaterialTextView wordText, TextView meaningText,
            MaterialTextView exampleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.wordText = wordText;
        this.meaningText = meaningText;
        this.exampleText = exampleText;
    }

    public abstract void setWordFact(WordFactItem wordFact);
}

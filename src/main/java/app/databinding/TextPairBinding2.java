/*
 * Abstract binding base for a two-line text block. It keeps a root layout and two
 * MaterialTextViews, title and titleMain.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView titleMain;

    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout background
            , LinearLayoutCompat container
            , MaterialTextView text
            , MaterialTextView titleMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // root is the background argument and title is the text argument; the LinearLayoutCompat
        // container is not stored.
        this.root = background;
        this.title = text;
        this.titleMain = titleMain;
    }
}

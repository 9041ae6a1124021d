/*
 * Abstract data-binding base for a list screen under a toolbar, keeping the toolbar, a recent-quiz
 * button, the RecyclerView and its LinearLayout as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final AppCompatImageView recentQuizBtn;

    public final RecyclerView itemsList;

    public final Toolbar toolbar;

    public final LinearLayout itemsLayout;

    /**
     * backButton and titleText are accepted but not stored, so only four of the six views are
     * reachable from this binding.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, LinearLayout itemsLayout, AppCompatImageView recentQuizBtn,
        RecyclerView itemsList, Toolbar toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsLayout = itemsLayout;
        this.recentQuizBtn = recentQuizBtn;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

}

/*
 * Gives typed access to a back icon and two RecyclerViews of a list screen through public final
 * fields. No bindable state is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Only backIcon, listView and secondaryList are stored. containerLayout, toolbar and titleText
     * are passed in and dropped, so code needing them must look them up in the root view.
     */
    protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView backIcon, LinearLayout containerLayout, RecyclerView listView, RecyclerView secondaryList, Toolbar toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.listView = listView;
        this.secondaryList = secondaryList;
    }
}

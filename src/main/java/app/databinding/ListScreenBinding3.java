/*
 * Abstract data-binding base for a screen with two RecyclerViews, a search text view and an avatar
 * image. It also declares a Boolean expanded variable, which is set through the abstract
 * setExpanded.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public final RecyclerView listA;
    public final RecyclerView listB;
    /**
     * A boxed Boolean, so it stays null until a subclass assigns it; code that reads it must check
     * for null before unboxing.
     */
    protected Boolean mExpanded;
    public final MaterialTextView searchField;
    public final AppCompatImageView userAvatar;

    protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout bottomBar, AppCompatImageView back, AppCompatImageView userAvatar,
        RecyclerView listA, RecyclerView listB, Toolbar topBar,
        CollapsingToolbarLayout topBarLayout, MaterialTextView searchField,
        MaterialTextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listA = listA;
        this.listB = listB;
        this.searchField = searchField;
        this.userAvatar = userAvatar;
    }

    /**
     * Abstract so that each concrete binding stores the value and decides how the layout reacts to
     * it.
     */
    public abstract void setExpanded(Boolean expanded);
}

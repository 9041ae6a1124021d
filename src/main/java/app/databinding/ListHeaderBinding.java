/*
 * Abstract binding base for a list screen with a back icon, a title and a RecyclerView inside a
 * LinearLayout. It exposes those four views as public final fields for the code that drives the
 * screen.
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

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order.
     */
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBack, LinearLayout llContainer, RecyclerView recyclerView,
        Toolbar toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

/*
 * Abstract binding base for a list screen that includes a toolbar layout and shows a background
 * image, a title, a toolbar and a RecyclerView in a LinearLayout. The protected constructor passes
 * the binding component, root and observed-field count to ViewDataBinding. It then stores each
 * view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final CategoryListBinding toolbarInclude;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Arguments are positional, so a subclass must keep this order when passing views.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CategoryListBinding toolbarInclude, ImageView ivBackground, LinearLayout llContainer,
        RecyclerView recyclerView, Toolbar toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.ivBackground = ivBackground;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}

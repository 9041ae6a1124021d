/*
 * Declares the abstract binding for a scrolling content layout. Of the twenty-one views and
 * bindings its constructor receives, it keeps only the content frame and a nested
 * CollapsingHeaderBinding. Callers reach that nested layout's views through bottomSheet.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContentScrollBinding extends ViewDataBinding {
    /**
     * Holds another binding object rather than a view, so the children of the nested layout are
     * reached through its own fields.
     */
    public final CollapsingHeaderBinding bottomSheet;
    public final FrameLayout contentFrame;

    protected ContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, MaterialCardView materialCardView, ImageView imageView2, ImageView imageView3, ListView listView, FloatingActionButton floatingActionButton, NestedScrollView nestedScrollView, ImageView imageView4, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView5, FrameLayout frameLayout, TextView textView, CollapsingHeaderBinding collapsingHeaderBinding, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only frameLayout and collapsingHeaderBinding are stored; every other constructor
        // argument is discarded after the super call.
        this.contentFrame = frameLayout;
        this.bottomSheet = collapsingHeaderBinding;
    }
}

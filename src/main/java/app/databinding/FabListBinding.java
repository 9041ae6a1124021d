/*
 * Keeps two of the twelve objects of a list screen with a floating action button as public fields:
 * frameLayout and the included toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A nested ToolbarLayoutBinding2 for the included toolbar layout, passed last to the
     * constructor.
     */
    @NonNull
    public final ToolbarLayoutBinding2 toolbar;

    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, ListView listView, FloatingActionButton fab, ImageView imageView4, RecyclerView recyclerView, RecyclerView recyclerView2, FrameLayout frameLayout, TextView textView, ToolbarLayoutBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}

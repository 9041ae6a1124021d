/*
 * Keeps only the LinearLayout, as the public field linearLayout, from a layout that also holds two
 * images, a RelativeLayout, a RecyclerView and a text view. ViewDataBinding receives the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    protected LinearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
}

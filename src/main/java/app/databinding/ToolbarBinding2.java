/*
 * Keeps the image, Toolbar and title text of a toolbar layout that also holds a LinearLayout and a
 * logo image. These three views become public fields, taken from the first, fourth and fifth view
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleView;

    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView magLogo
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}

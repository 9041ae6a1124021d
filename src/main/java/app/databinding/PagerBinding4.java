/*
 * Abstract binding base for a layout with an image, a paging RecyclerView, a
 * ScrollingPagerIndicator and a title; it keeps the ImageView, keeps the title TextView under the
 * name titleText, and has a nullable click listener field for subclasses. The recycler and
 * indicator arguments are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding4 extends ViewDataBinding {

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    protected PagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView pagerRecycler
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pageIndicator
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = title;
    }

}

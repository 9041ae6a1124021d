/*
 * Data-binding base for a card layout that holds an ad view, a share card, a paged RecyclerView
 * with a scrolling pager indicator, an image and a text. It exposes the image and text views as
 * public final fields and keeps a bindable click listener for binding expressions to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class AdCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * Bindable, so it has a generated id, but no setter is declared in this class; only a subclass
     * assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GGAdview adView,
                            MaterialCardView shareLayout, ImageView imageView, RecyclerView pagerRecycleView, ScrollingPagerIndicator pagerIndicator,
                            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;

        this.textView = textView;

    }
}

/*
 * Abstract data-binding holder for a banner layout: a concrete subclass passes in the views found
 * in the inflated layout, and the constructor keeps the image and title text as public final
 * fields for callers to fill after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;

    /**
     * Click handler slot; protected so a subclass can store and bind it, and null until something
     * assigns it.
     */
    protected View.OnClickListener clickListener;

    protected AdBannerBinding(Object bindingComponent, View root, int localFieldCount, GGAdview adView,
            MaterialCardView cardView, ImageView imageView, RecyclerView recyclerView, ScrollingPagerIndicator indicator,
            TextView titleText, TextView articleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}

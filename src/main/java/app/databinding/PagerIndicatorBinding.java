/*
 * Abstract binding for a titled horizontal list with a scrolling page indicator; the indicator,
 * list and both texts are exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;
    public final TextView seeAllText;
    public final TextView titleText;

    protected PagerIndicatorBinding(Object bindingComponent, View root, int localFieldCount, ScrollingPagerIndicator pagerIndicator,
            RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // The parameter named subtitleText is stored as seeAllText, so callers reach that view
        // only under the field name.
        this.seeAllText = subtitleText;
    }
}

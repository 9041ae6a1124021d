/*
 * Describes a titled horizontal carousel: a RecyclerView list paired with a
 * ScrollingPagerIndicator, a section title and a see-all text view. A subclass stores a click
 * listener through setClickListener, and getClickListener hands it back unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CarouselBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ScrollingPagerIndicator indicator;

    public final TextView sectionTitle;

    public final TextView seeAll;

    /**
     * Null until setClickListener runs; the getter returns this field as is, with no default
     * listener.
     */
    protected View.OnClickListener clickListener;

    protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
                              ScrollingPagerIndicator indicator, TextView sectionTitle, TextView seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.indicator = indicator;
        this.sectionTitle = sectionTitle;
        this.seeAll = seeAll;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    // dalrevo.adapter.CategoryAdapter sets the row's listener as a Kotlin property.
    public View.OnClickListener getClickListener() { return clickListener; }

}

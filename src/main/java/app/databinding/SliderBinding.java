/*
 * Abstract binding base for a slider screen with a toolbar header, a ViewPager with a scrolling
 * page indicator, a RecyclerView list and an action button. The constructor also receives a card,
 * a guideline, an image and story text views, but it exposes only five views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class SliderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * An included toolbar binding, so its own views are reached through header rather than through
     * this class.
     */
    @NonNull
    public final CommonToolbarBinding header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , androidx.cardview.widget.CardView card
            , androidx.constraintlayout.widget.Guideline end_mark
            , CommonToolbarBinding header
            , android.widget.ImageView imageView
            , RecyclerView list
            , android.widget.TextView storyDescription
            , android.widget.TextView storyTitle
            , ViewPager pager
            , ScrollingPagerIndicator pagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.header = header;
        this.list = list;
        // pager and pagerIndicator are stored as separate fields; nothing here attaches the
        // indicator to the pager.
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }
}

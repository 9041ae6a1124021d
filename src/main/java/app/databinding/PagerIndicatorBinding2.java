package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for a screen of pagers with indicators; discountCard is accepted by the constructor but
 * not stored.
 */
public abstract class PagerIndicatorBinding2 extends ViewDataBinding {
    public final CircleIndicator circleIndicator;

    public final ScrollingPagerIndicator scrollIndicator;

    public final CircleIndicator firstIndicator;

    public final CircleIndicator secondIndicator;

    public final ImageView leftArrow;

    public final LinearLayout firstPanel;

    public final LinearLayout secondPanel;

    public final LinearLayout thirdPanel;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout bottomPanel;

    public final RecyclerView recycler;

    public final CommonToolbarBinding toolbarLayout;

    public final ViewPager firstPager;

    public final ViewPager secondPager;

    public final ViewPager thirdPager;

    /**
     * Arguments are positional: a subclass passing views in a different order would assign the
     * wrong view to a field of the same type, such as one of the three ViewPagers or four
     * ImageViews, without any compile error.
     */
    protected PagerIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView discountCard, CircleIndicator circleIndicator,
        ScrollingPagerIndicator scrollIndicator, CircleIndicator firstIndicator,
        CircleIndicator secondIndicator, ImageView leftArrow, LinearLayout firstPanel,
        LinearLayout secondPanel, LinearLayout thirdPanel, ImageView firstIcon,
        ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
        LinearLayout bottomPanel, RecyclerView recycler, CommonToolbarBinding toolbarLayout,
        ViewPager firstPager, ViewPager secondPager, ViewPager thirdPager) {
        // Each kept view is assigned once after the superclass constructor; the fields are final
        // and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.scrollIndicator = scrollIndicator;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.leftArrow = leftArrow;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.bottomPanel = bottomPanel;
        this.recycler = recycler;
        this.toolbarLayout = toolbarLayout;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
        this.thirdPager = thirdPager;
    }
}

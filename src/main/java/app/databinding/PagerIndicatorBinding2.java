/*
 * Holds final references to the views of a screen with three ViewPagers, several pager indicators,
 * icon images, button panels and a tutorial list, along with a CommonToolbarBinding. A subclass
 * passes the views in layout order. The protected constructor then stores most of them under names
 * that differ from the parameter names.
 */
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

public abstract class PagerIndicatorBinding2 extends ViewDataBinding {
    public final CircleIndicator circleIndicator;

    public final ScrollingPagerIndicator scrollIndicator;

    public final CircleIndicator firstIndicator;

    public final CircleIndicator bannerIndicator;

    public final ImageView aboutImage;

    public final LinearLayout settingsButton;

    public final LinearLayout basicBrowserButton;

    public final LinearLayout supportButton;

    public final ImageView dalrevoImage;

    public final ImageView oneTapImage;

    public final ImageView translateEnImage;

    public final ImageView translateHiImage;

    public final LinearLayout guideCard;

    public final RecyclerView tutorialList;

    public final CommonToolbarBinding toolbar;

    public final ViewPager introPager;

    public final ViewPager whatsNewPager;

    public final ViewPager bannerPager;

    /**
     * Several parameters share a type, such as the ImageViews, LinearLayouts and ViewPagers, so
     * passing two of them in the wrong order still compiles but binds the wrong view.
     */
    protected PagerIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView discountCard, CircleIndicator circleIndicator,
        ScrollingPagerIndicator scrollIndicator, CircleIndicator firstIndicator,
        CircleIndicator secondIndicator, ImageView leftArrow, LinearLayout firstPanel,
        LinearLayout secondPanel, LinearLayout thirdPanel, ImageView firstIcon,
        ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
        LinearLayout bottomPanel, RecyclerView recycler, CommonToolbarBinding toolbarLayout,
        ViewPager firstPager, ViewPager secondPager, ViewPager thirdPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter-to-field renames to keep in mind when editing: secondIndicator is
        // bannerIndicator and leftArrow is aboutImage. firstPanel through thirdPanel are
        // settingsButton, basicBrowserButton and supportButton. firstIcon through fourthIcon are
        // dalrevoImage, oneTapImage, translateEnImage and translateHiImage. bottomPanel is
        // guideCard, recycler is tutorialList, and the three pagers are introPager, whatsNewPager
        // and bannerPager.
        this.circleIndicator = circleIndicator;
        this.scrollIndicator = scrollIndicator;
        this.firstIndicator = firstIndicator;
        this.bannerIndicator = secondIndicator;
        this.aboutImage = leftArrow;
        this.settingsButton = firstPanel;
        this.basicBrowserButton = secondPanel;
        this.supportButton = thirdPanel;
        this.dalrevoImage = firstIcon;
        this.oneTapImage = secondIcon;
        this.translateEnImage = thirdIcon;
        this.translateHiImage = fourthIcon;
        this.guideCard = bottomPanel;
        this.tutorialList = recycler;
        this.toolbar = toolbarLayout;
        this.introPager = firstPager;
        this.whatsNewPager = secondPager;
        this.bannerPager = thirdPager;
    }
}

/*
 * Abstract base binding for a scrolling screen with an app bar, a card, four lists and two pager
 * indicators. Of the fourteen views its constructor takes, seven are kept as public final fields.
 * A loading flag is left for subclasses to set through setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ScrollingCardBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final MaterialCardView materialCard;
    /**
     * Fields take the arguments whose names end in 1; fourthRecycler, secondIndicator and the
     * other views without that ending are not stored.
     */
    public final RecyclerView firstRecycler;
    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final TextView titleView;

    // variables

    @Nullable
    protected Boolean loadingFlag;

    /**
     * Subclasses implement this. loadingFlag gets no value in this class, so it stays null until a
     * subclass writes it.
     */
    @Nullable
    public abstract void setLoading(Boolean loading) ;

    /**
     * Arguments are matched by position, and the image views and the lists each share a type, so a
     * subclass that swaps two of them still compiles but binds the wrong view.
     */
    protected ScrollingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView imageView1
        , com.google.android.material.card.MaterialCardView materialCard1
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.recyclerview.widget.RecyclerView firstRecycler1
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator1
        , androidx.recyclerview.widget.RecyclerView secondRecycler1
        , androidx.recyclerview.widget.RecyclerView thirdRecycler1
        , androidx.recyclerview.widget.RecyclerView fourthRecycler
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator secondIndicator
        , android.widget.ImageView secondImage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView headerText
        , android.widget.TextView titleView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView1;
        this.materialCard = materialCard1;
        this.firstRecycler = firstRecycler1;
        this.pagerIndicator = pagerIndicator1;
        this.secondRecycler = secondRecycler1;
        this.thirdRecycler = thirdRecycler1;
        this.titleView = titleView1;
    }
}

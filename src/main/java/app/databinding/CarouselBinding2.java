/*
 * Abstract binding base for a carousel made of an image, a title, a RecyclerView and a scrolling
 * pager indicator, plus a click-listener variable. setClickListener is left to a subclass, while
 * getClickListener reads the protected field, which stays null unless a subclass writes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CarouselBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    protected View.OnClickListener clickListener;

    protected CarouselBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , RecyclerView recycler
            , ScrollingPagerIndicator pagerIndicator
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.pagerIndicator = pagerIndicator;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and attached to views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until a listener has been stored in the field.
        return clickListener;
    }

}

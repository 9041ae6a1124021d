/*
 * Abstract data-binding base for a header layout. It exposes the bindings of two included layouts,
 * toolbarInclude and bannerInclude, as public final fields. A concrete subclass finds the views
 * and passes them to the protected constructor, which gives the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CategoryListBinding toolbarInclude;
    @NonNull
    public final RecyclerListBinding6 bannerInclude;

    /**
     * Arguments are matched by position, so a subclass must pass each view in exactly this order.
     * Otherwise the casts and assignments land on the wrong view.
     */
    protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CategoryListBinding toolbarInclude,
        RecyclerListBinding6 bannerInclude, ImageView suggestIcon, AppCompatImageView userIcon,
        AppCompatImageView giftBox, CircleIndicator tabDots, ImageView profilePic,
        ImageView createStory, RelativeLayout bannerCard, MaterialCardView visitProfile,
        MaterialCardView visitMePost, Toolbar headerToolbar,
        CollapsingToolbarLayout collapsingToolbarLayout, TextView greetingText,
        AutoScrollViewPager bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.bannerInclude = bannerInclude;
    }
}

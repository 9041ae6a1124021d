/*
 * Abstract base that only keeps final references to the ad row's views, plus a slot for a click
 * listener. A subclass hands the views over through the protected constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

/**
 * Base of the demo-games row with an ad (layout single_category_game_view_ad, DemoGamesBinding):
 * the ad unit, its card, the games list, the category name and the label that takes the click
 * listener.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
    public final GGAdview adUnitGG;
    public final MaterialCardView flAd;
    public final RecyclerView rvDemoGames;
    public final TextView tvCategoryName;
    public final TextView labelView;

    /**
     * This field is protected and not final, so a subclass can store and apply the listener;
     * nothing in this class sets or reads it.
     */
    protected View.OnClickListener clickListener;

    protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GGAdview adUnitGG, MaterialCardView flAd, RecyclerView rvDemoGames, TextView tvCategoryName,
            TextView labelView) {
        // The view fields are assigned only after the base constructor returns, and none is
        // checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.adUnitGG = adUnitGG;
        this.flAd = flAd;
        this.rvDemoGames = rvDemoGames;
        this.tvCategoryName = tvCategoryName;
        this.labelView = labelView;
    }
}

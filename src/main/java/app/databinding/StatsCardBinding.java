package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Several fields take arguments with different names. valuesContainer becomes rightPanel,
 * titleText becomes footerText and menuIcon becomes actionText.
 */
public abstract class StatsCardBinding extends ViewDataBinding {

    public final TextView secondValue;

    public final TextView footerText;

    public final TextView actionText;

    public final LinearLayout leftPanel;

    public final CardView leftCard;

    public final LinearLayout rightPanel;

    public final TextView thirdValue;

    public final CardView rightCard;

    public final TextView firstValue;

    public final ImageView statIcon;

    public final ProgressBar loadingBar;

    /**
     * The arguments are positional, and dateText is not kept. Swapping two TextView arguments
     * compiles but binds the wrong view.
     */
    protected StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstValue, TextView secondValue, TextView thirdValue, ImageView iconView,
        LinearLayout valuesContainer, LinearLayout leftPanel, CardView leftCard,
        CardView rightCard, ProgressBar progressBar, TextView titleText, TextView dateText,
        TextView menuIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.statIcon = iconView;
        this.leftPanel = leftPanel;
        this.rightPanel = valuesContainer;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.loadingBar = progressBar;
        this.footerText = titleText;
        this.actionText = menuIcon;
    }

}

/*
 * Abstract data-binding base for a book card. It exposes a button, a title and a synopsis view,
 * and holds a nullable DalreVoBookItem and a click listener for a generated subclass to read when
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;

public abstract class BookCardBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final View synopsisView;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    protected DalreVoBookItem item;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * The views arrive already inflated, and each kept field is final, so it is set once here and
     * never reassigned.
     */
    protected BookCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.greedygame.core.adview.general.GGAdview fbBanner
            , AdView gAdBanner
            , AppCompatButton actionBtn
            , com.google.android.material.card.MaterialCardView card
            , com.google.android.material.card.MaterialCardView mainCard
            , TextView title
            , View synopsisView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // button is taken from the actionBtn argument; the ad, card and main-card arguments are
        // not kept as fields.
        this.button = actionBtn;
        this.title = title;
        this.synopsisView = synopsisView;
    }

}

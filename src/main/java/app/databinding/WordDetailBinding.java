/*
 * Abstract data-binding base for a detail screen showing a word's title, author, description,
 * date, category, rating and count. It also has like, bookmark and download buttons, an included
 * ad layout and an included header. A subclass implements setWord and setLikeCount; the word is
 * kept in the protected word field, while no like count field is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.OtherWord;

public abstract class WordDetailBinding extends ViewDataBinding {

    public final RecyclerSimpleBinding includedAdLayout;

    public final LikeButton likeButton;

    public final TextView authorText;

    public final MaterialCardView cardContainer;

    public final CommonToolbarBinding includedHeader;

    public final TextView descriptionText;

    public final LikeButton downloadButton;

    public final TextView dateText;

    public final LikeButton bookmarkButton;

    public final TextView countText;

    public final TextView ratingText;

    public final Toolbar toolbar;

    public final TextView categoryText;

    public final TextView titleText;

    /**
     * Starts null; only subclasses assign it, and this class has no getter for it.
     */
    protected OtherWord word;

    /**
     * Of the views passed in, fourteen are kept. The two ad views, appBar, contentLayout, cardOne
     * to cardThree, toolbarLayout and firstLabel to fourthLabel have no field.
     */
    protected WordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GGAdview greedygameAdView, AdView adView, AppBarLayout appBar, ConstraintLayout contentLayout,
        MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, RecyclerSimpleBinding includedAdLayout,
        LikeButton likeButton, MaterialCardView cardContainer, LikeButton bookmarkButton, LikeButton downloadButton,
        Toolbar toolbar, CommonToolbarBinding includedHeader, CollapsingToolbarLayout toolbarLayout, TextView titleText,
        TextView authorText, TextView descriptionText, TextView dateText, TextView categoryText, TextView ratingText,
        TextView countText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAdLayout = includedAdLayout;
        this.likeButton = likeButton;
        this.cardContainer = cardContainer;
        this.bookmarkButton = bookmarkButton;
        this.downloadButton = downloadButton;
        this.toolbar = toolbar;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.countText = countText;
    }

    public abstract void setWord(OtherWord word);

    /**
     * Takes a boxed Integer, so null can be passed; the value is not held in any field of this
     * class.
     */
    public abstract void setLikeCount(Integer likeCount);
}

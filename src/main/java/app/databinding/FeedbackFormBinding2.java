/*
 * Exposes only a feedback form's card and divider to outside code. The constructor takes thirty
 * view arguments after the three base ones and hands the base ones to ViewDataBinding. It keeps
 * cardView and divider. The checkboxes, switch, image pickers, scroll view and text views are
 * accepted but not stored, so they cannot be reached through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Typed as a plain View, so whatever view type the layout uses as the divider fits here.
     */
    @NonNull
    public final View divider;
    protected FeedbackFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbCampusLife
        , CheckBox cbLearningDevelopment
        , ImageView ivBack
        , ImageView ivGalleryPick
        , ImageView ivGalleryPick2
        , ImageView ivGalleryPick3
        , ImageView ivGalleryPick4
        , TextView tvAttachmentTitle
        , LinearLayout layoutTadOrFeature
        , CardView cardView
        , SwitchCompat switchAnonymous
        , ScrollView svFeedbackForm
        , TextView tv2
        , TextView tvBefore2022
        , TextView tvCategory
        , TextView tvCategoryValue
        , TextView tvEmail
        , TextView tvEmailValue
        , TextView tvNotes
        , TextView tvNotesSubtitle
        , TextView tvOptional
        , TextView tvOptional1
        , TextView tvOptionalAnonymous
        , TextView tvPhone
        , TextView tvPhoneValue
        , TextView tvSubmitFeedback
        , TextView tvHeading
        , TextView tvSubheading
        , TextView tvFooter
        , View divider) {
        // The base arguments go to ViewDataBinding first, then the two kept views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
    }
}

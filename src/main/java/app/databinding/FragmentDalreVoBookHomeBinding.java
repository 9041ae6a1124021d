/*
 * Reuses ItemTitleBinding's six views for a book home screen and gives two of them second names.
 * imgBanner is the same object the parent receives as the icon image, and actionButton the same
 * object as the detail text. position and label are inherited fields that these getters only read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the book home (layout fragment_mag_doc_book_home) that bl.ChapterListFragment binds:
 * the banner image (slot 4) and the three tab texts, of which the second is the explore button.
 * The tab highlighted follows position; label is the banner image's address.
 */
public abstract class FragmentDalreVoBookHomeBinding extends ItemTitleBinding {

  public final AppCompatImageView imgBanner;

  public final TextView actionButton;

  protected FragmentDalreVoBookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iconImage, LinearLayout extraLayout,
      TextView titleText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount, container, iconImage, extraLayout, titleText,
        detailText, actionText);
    // An alias, not another view: a change made through imgBanner shows on the object the parent
    // stores as its icon image.
    this.imgBanner = iconImage;
    // actionButton is likewise the detail-text view, not a separate one.
    this.actionButton = detailText;
  }

  public Integer getPosition() {
    return position;
  }

  public String getLabel() {
    return label;
  }
}

/*
 * Abstract binding for a header row with close and share icons and two texts, all stored as public
 * final fields; headerLayout is taken but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final AppCompatImageView shareIcon;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * closeIcon and shareIcon share a type, so the first AppCompatImageView argument always becomes
   * closeIcon.
   */
  protected ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView shareIcon, RelativeLayout headerLayout,
      TextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

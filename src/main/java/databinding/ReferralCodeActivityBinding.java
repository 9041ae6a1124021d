/*
 * Abstract data binding base for the referral screen. A concrete binding looks the views up and
 * hands them to the constructor, which stores each one in a final field that never changes, so the
 * activity can read views directly without findViewById.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the referral code screen (activity_referral_code): the code input, the continue button
 * and the skip text, with the logo, headings and note.
 */
public abstract class ReferralCodeActivityBinding extends ViewDataBinding {
  public final Button button;

  /**
   * An AppCompatEditText, so the typed code is read through its Editable text.
   */
  public final AppCompatEditText input;

  public final ImageView imgLogo;

  public final ScrollView scrollView2;

  public final TextView tvHeadingWelcome;

  public final TextView tvNote;

  public final TextView messageText;

  public final TextView tvSubheading;

  /**
   * The parameter order must match the subclass's call. Several parameters are TextViews, so
   * swapping two would still compile but bind the wrong views.
   */
  protected ReferralCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AppCompatEditText input, ImageView imgLogo, ScrollView scrollView2,
      TextView tvHeadingWelcome, TextView tvNote, TextView messageText, TextView tvSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.imgLogo = imgLogo;
    this.scrollView2 = scrollView2;
    this.tvHeadingWelcome = tvHeadingWelcome;
    this.tvNote = tvNote;
    this.messageText = messageText;
    this.tvSubheading = tvSubheading;
  }
}

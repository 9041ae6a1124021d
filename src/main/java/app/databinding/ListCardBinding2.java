/*
 * Abstract binding base that only holds final references to the sign-up dialog's views. A concrete
 * subclass finds those views in the inflated layout and hands them to the protected constructor in
 * the order of its parameters; nothing here binds data or reacts to changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the sign-up dialog (tapp_signup_dailog): the Facebook and Google sign-in buttons, the
 * card, its four pictures, the winner image and two texts.
 */
public abstract class ListCardBinding2 extends ViewDataBinding {
  public final TextView btnFbSignIn;

  public final TextView btnGoogleSignIn;

  public final MaterialCardView cvTappDialogCard;

  public final ImageView imageView3;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView ivMagtappWinner;

  public final TextView textView6;

  public final TextView tvGoGenius;

  protected ListCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFbSignIn, TextView btnGoogleSignIn, MaterialCardView cvTappDialogCard,
      ImageView imageView3, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView ivMagtappWinner, TextView textView6, TextView tvGoGenius) {
    // The view fields are assigned only after the base constructor returns. Each is final and set
    // once, and none is checked for null, so a subclass must pass every view in parameter order or
    // the wrong view lands in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFbSignIn = btnFbSignIn;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.cvTappDialogCard = cvTappDialogCard;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivMagtappWinner = ivMagtappWinner;
    this.textView6 = textView6;
    this.tvGoGenius = tvGoGenius;
  }
}

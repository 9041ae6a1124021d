/*
 * Abstract binding base for a recently played quiz row with an avatar and name, date and score
 * texts, plus static inflate helpers. The three-argument inflate passes the default binding
 * component to the four-argument one, which inflates quiz_zone_recenty_played_item through
 * ViewDataBinding and returns the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QuizRecentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView scoreText;

  protected QuizRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CircleImageView avatar, TextView nameText, TextView dateText,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static QuizRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent supplies only layout parameters and the row is not
    // added to it.
    return ViewDataBinding.<QuizRecentItemBinding>inflateInternal(inflater, R.layout.quiz_zone_recenty_played_item, parent, attachToParent, component);
  }
}

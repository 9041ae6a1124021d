package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding base for a screen with an input field, three images, a progress bar, two lists
 * and two text views; the constructor stores thirteen of the views it receives as public fields.
 * busyFlag is protected and not assigned here, and setBusy is abstract, so the concrete subclass
 * decides how a busy value is stored and shown.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  public final ImageView atSignSymbol;

  public final ConstraintLayout containerLayout;

  public final LinearLayout linearContent;

  public final EditText inputField;

  public final FrameLayout frameContainer;

  public final ImageView imageAction;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ProgressBar progressBar;

  public final RecyclerView listPrimary;

  public final RecyclerView listSecondary;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stays null until a subclass assigns it; as a boxed Boolean it can hold null as well as true
   * and false.
   */
  protected Boolean busyFlag;

  protected ScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView atSignSymbol, ConstraintLayout containerLayout, LinearLayout linearContent,
      EditText inputField, FrameLayout frameContainer, ImageView imageAction, ImageView imageSecond,
      ImageView imageThird, LinearLayout linearLayout4, LinearLayout linearLayout43,
      ProgressBar progressBar, RecyclerView listPrimary, RecyclerView listSecondary,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.atSignSymbol = atSignSymbol;
    this.containerLayout = containerLayout;
    this.linearContent = linearContent;
    this.inputField = inputField;
    this.frameContainer = frameContainer;
    this.imageAction = imageAction;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.progressBar = progressBar;
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The parameter is a boxed Boolean, so the signature accepts null, and each implementation
   * chooses how to treat it.
   */
  public abstract void setBusy(Boolean busy);
}

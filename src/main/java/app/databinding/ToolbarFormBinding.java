/*
 * Declares the views of a form under a collapsing app bar, together with a String and a Boolean
 * binding variable whose setters a subclass implements. The views include confirm and cancel
 * buttons, eight text inputs with their input layouts, four icons, a spinner and several text
 * views. A subclass supplies the views in a fixed order. Many fields take a parameter whose name
 * differs from their own, so the constructor body, not the names, tells which view each field
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarFormBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;

  public final MaterialTextView sectionTitle;

  public final MaterialButton cancelButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final TextInputEditText sixthInput;

  public final TextInputEditText seventhInput;

  public final TextInputEditText eighthInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final LinearLayout actionsLayout;

  public final AppCompatSpinner sortSpinner;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public final TextInputLayout fourthLayout;

  public final TextInputLayout fifthLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout sixthLayout;

  public final TextInputLayout seventhLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView headerText;

  /**
   * Neither variable has a default here, so both are null until their setters are called. For
   * active this means null rather than false.
   */
  protected String label;

  protected Boolean active;

  /**
   * Arguments follow layout order. emailInput is typed as a plain TextView and sits between
   * fifthInputText and sixthInputText, so the eight TextInputEditText fields skip over it. The
   * same-typed neighbours must not be reordered, because a swap still compiles.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, TextView subtitleText, TextView footerText,
      MaterialButton confirmButton, MaterialTextView sectionTitle, MaterialButton cancelButton,
      TextInputEditText firstInputText, TextInputEditText secondInputText, TextInputEditText thirdInputText,
      TextInputEditText fourthInputText, TextInputEditText fifthInputText, TextView emailInput,
      TextInputEditText sixthInputText, TextInputEditText seventhInputText, TextInputEditText eighthInputText,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      LinearLayout tabLayout, LinearLayout firstInputLayout, LinearLayout secondInputLayout,
      LinearLayout sectionLayout, AppCompatSpinner sortSpinner, TextInputLayout inputContainer,
      TextInputLayout emailInputContainer, TextInputLayout fourthInputContainer,
      TextInputLayout fifthInputContainer, TextInputLayout sixthInputContainer,
      TextInputLayout seventhInputContainer, TextInputLayout eighthInputContainer,
      TextInputLayout ninthInputContainer, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sectionTitle = sectionTitle;
    this.cancelButton = cancelButton;
    this.firstInput = firstInputText;
    this.secondInput = secondInputText;
    this.thirdInput = thirdInputText;
    this.fourthInput = fourthInputText;
    this.fifthInput = fifthInputText;
    this.sixthInput = sixthInputText;
    this.seventhInput = seventhInputText;
    this.eighthInput = eighthInputText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    // actionsLayout holds the argument named tabLayout.
    this.actionsLayout = tabLayout;
    this.sortSpinner = sortSpinner;
    // The input layouts are shifted by name. inputContainer becomes firstLayout,
    // emailInputContainer becomes secondLayout, fourthInputContainer becomes thirdLayout, and so
    // on, while seventhInputContainer lands in emailLayout. For example, the view passed as
    // emailInputContainer is read as secondLayout, not emailLayout.
    this.firstLayout = inputContainer;
    this.secondLayout = emailInputContainer;
    this.thirdLayout = fourthInputContainer;
    this.fourthLayout = fifthInputContainer;
    this.fifthLayout = sixthInputContainer;
    this.emailLayout = seventhInputContainer;
    this.sixthLayout = eighthInputContainer;
    this.seventhLayout = ninthInputContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // headerText holds the argument named footerText.
    this.headerText = footerText;
  }

  /**
   * Abstract, so how the label reaches the views, and how null is handled, belongs to the
   * implementing class.
   */
  public abstract void setLabel(String string);

  public abstract void setActive(Boolean active);
}

/*
 * Abstract binding base for an email login form: the constructor receives the button, card, email
 * input and its layout, and two texts, but forwards only the common arguments, so no view can be
 * reached through a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, ConstraintLayout container, CardView card,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextView termsText,
      TextView warnText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

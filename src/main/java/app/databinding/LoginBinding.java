/*
 * Provides view handles for a screen with an input field, a submit button, a logo, two progress
 * bars and an error text, plus three bindable Boolean flags. The constructor keeps six of its view
 * arguments as public final fields. The flags change only through abstract setters, so a subclass
 * decides how each change reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar secondaryProgress;

    @NonNull
    public final TextView errorText;

    /**
     * The flags are boxed Booleans, so each is null until its setter runs; that state must be
     * handled separately from false.
     */
    @Bindable
    protected Boolean isBusy;

    @Bindable
    protected Boolean isValid;

    @Bindable
    protected Boolean isChecked;

    /**
     * Of the twelve view arguments, bottomLayout, layout, inputLayout, toolbar, titleText and
     * descriptionText are accepted but not stored. Code that needs them has to find them in the
     * root view.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, ConstraintLayout bottomLayout, TextInputEditText inputField, ImageView logoImage, ConstraintLayout layout, @NonNull ProgressBar progressBar, @NonNull ProgressBar secondaryProgress, TextInputLayout inputLayout, Toolbar toolbar, MaterialTextView titleText, TextView descriptionText, @NonNull TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.secondaryProgress = secondaryProgress;
        this.errorText = errorText;
    }

    /**
     * All three setters are abstract and accept null. Storing and rebinding are left to the
     * subclass.
     */
    public abstract void setBusy(@Nullable Boolean isBusy);

    public abstract void setValid(@Nullable Boolean isValid);

    public abstract void setChecked(@Nullable Boolean isChecked);
}

/*
 * Abstract base binding for a form with a constraint root, four text input fields, a list, four
 * text views and a submit button. The constructor passes only the base arguments upward and stores
 * none of the eleven views, so this type exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , com.google.android.material.textfield.TextInputEditText fourthInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView firstText
        , android.widget.Button submitButton
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

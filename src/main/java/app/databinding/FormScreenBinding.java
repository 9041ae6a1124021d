/*
 * Declares an abstract form-screen binding whose constructor takes the layout's root, four text
 * inputs, a recycler view, three text views and a button, but passes only the binding component,
 * root view and local field count on to ViewDataBinding. It keeps no view references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding {
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        com.google.android.material.textfield.TextInputEditText etChildName,
        com.google.android.material.textfield.TextInputEditText etSchoolName,
        com.google.android.material.textfield.TextInputEditText etParentName,
        com.google.android.material.textfield.TextInputEditText etContactNumber,
        androidx.recyclerview.widget.RecyclerView rvStudents, android.widget.TextView textView6,
        android.widget.Button btnGetStarted, android.widget.TextView textView8,
        android.widget.TextView tvErrorMessage, android.widget.TextView tvDownloadStudentForm) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

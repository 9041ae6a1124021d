/*
 * Abstract binding base whose constructor takes a form's views (a button, four CheckBoxes, four
 * EditTexts, a Guideline, an ImageView and eight TextViews) and only forwards the binding
 * component, root and local field count to ViewDataBinding. It keeps no view fields, so a subclass
 * or the root view has to provide any access to those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addTaskButton
        , android.widget.CheckBox cbSun
        , android.widget.CheckBox cbSat
        , android.widget.CheckBox cbMon
        , android.widget.CheckBox cbTu
        , android.widget.EditText date
        , android.widget.EditText etTitle
        , android.widget.EditText input
        , android.widget.EditText title
        , androidx.constraintlayout.widget.Guideline guideline_h
        , android.widget.ImageView iconTop
        , android.widget.TextView myTask
        , android.widget.TextView subTitle
        , android.widget.TextView txtDate
        , android.widget.TextView txtInput
        , android.widget.TextView txtRepeat
        , android.widget.TextView txtTime
        , android.widget.TextView txtTitle
        , android.widget.TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

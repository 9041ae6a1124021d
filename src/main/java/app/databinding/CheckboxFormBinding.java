/*
 * Declares the abstract binding for a form layout with a button, seven checkboxes, five text
 * inputs, a guideline and eleven labels. The constructor accepts all twenty-five views but stores
 * none of them, and passes only the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxFormBinding extends ViewDataBinding {
    protected CheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

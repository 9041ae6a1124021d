/*
 * Minimal data-binding base for a chip layout with no fields or variables; it only forwards the
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding3 extends ViewDataBinding {

    protected ChipBinding3(Object _bindingComponent, View _root, int _localFieldCount, Chip item) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

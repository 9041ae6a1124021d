/*
 * Abstract binding for a single chip: the constructor accepts the chip view but passes only the
 * base state upward and stores nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

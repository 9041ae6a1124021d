package com.quanetia.magtapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding of the idiom page's header (layout/single_idiom_header, included as includedHeader):
 * the toolbar, its back button and the title.
 */
public class SingleIdiomHeaderBinding extends ViewDataBinding {
  public final Toolbar headerShare;

  public final ImageView backButton;

  public final TextView headerTitle;

  public SingleIdiomHeaderBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.headerShare = root.findViewById(R.id.headerShare);
    this.backButton = root.findViewById(R.id.backButton);
    this.headerTitle = root.findViewById(R.id.headerTitle);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

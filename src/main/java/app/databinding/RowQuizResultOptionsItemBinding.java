/*
 * Binds a quiz result option card: setTargetText stores the option text, sets bit 0x1 and
 * schedules a rebind, and the next pass writes that text into the base's text view. invalidateAll
 * sets 0x2 instead, and the pass checks both bits with one mask, so a full rebind also rewrites
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

/**
 * Concrete binding of the quiz result option row (row_quiz_result_options_item). ResultOptionsAdapter
 * hands the option's text to setTargetText and sets no text on the row itself, so that variable is
 * what the option text view shows; sourceText ("right"/"wrong") is kept for the row but binds no
 * view.
 */
public class RowQuizResultOptionsItemBinding extends TranslationItemBinding4 {
  /**
   * No included layouts, so mapBindings gets null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root card, found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.ivOption, 2);
    sViewsWithIds.put(R.id.tvOption, 3);
  }

  /**
   * Bit 0x1 is targetText, the only variable a view shows; 0x2 marks a full rebind.
   */
  private long mDirtyFlags = -1L;

  public RowQuizResultOptionsItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root card in 0 and the three ids in 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowQuizResultOptionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root card, content layout, option image and option text go to the base constructor in
    // that order; a view of another type under one of these ids makes its cast throw.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1],
        (ImageView) bindings[2], (MaterialTextView) bindings[3]);
    // Clears the layout tag on the card view held by the base before setRootTag stores the binding
    // on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void setSourceText(String sourceText) {
    this.sourceText = sourceText;
  }

  @Override
  public void setTargetText(String targetText) {
    this.targetText = targetText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the initial -1 with 0x2, so hasPendingBindings stays true until the first pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read after the flags are taken; a null text is passed to setText unchanged.
    String optionText = this.targetText;
    // 0x3 is targetText's bit plus the full bit; for example, flags 0x1 after setTargetText give
    // 0x1 & 0x3 = 1, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, optionText);
    }
  }
}

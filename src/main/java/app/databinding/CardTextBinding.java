/*
 * Concrete binding for a card holding one text label. Each variable setter records a dirty bit and
 * requests a rebind, and executeBindings later pushes only the changed values into the views: text
 * goes to the label, the count becomes the card background color and the click listener goes on
 * the card. dirtyFlags is the shared state, read and reset under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


public class CardTextBinding extends ActionItemBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView card;

  @NonNull
  private final TextView label;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public CardTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 holds the CardView root and index 1 the label, both located by
    // tag because no id map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.label = (TextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setText((String) variable);
    } else if (16 == variableId) {
      setCount((Integer) variable);
    } else if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is the all-dirty bit; every mask in executeBindings includes it, so a single pass
      // refreshes every view.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then cleared under the lock, so a setter that runs during binding
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textValue = text;
    android.view.View.OnClickListener clickListenerValue = clickListener;
    java.lang.Integer countValue = count;
    // Example: after only setCount, dirtyFlags is 4, so only the 0xc mask matches and just the
    // background color changes; a null count unboxes to color 0.
    if ((dirtyFlags & 0xaL) != 0) {
      this.card.setOnClickListener(clickListenerValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      int countHasColor = safeUnbox(countValue);
      this.card.setCardBackgroundColor(countHasColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textValue);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

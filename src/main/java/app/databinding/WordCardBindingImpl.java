/*
 * Binds a word card: an OtherWord supplies the image, definition and word, a position goes along
 * with the image URL to the image loader, and a click listener is set on the inner root layout.
 * Each setter stores its value, sets its own dirty bit under a lock and requests a rebind;
 * executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * changed, with the invalidate-all bit from invalidateAll covering all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.entity.OtherWord;
import com.quanetia.magtapp.util.ui.BindingsKt;


public class WordCardBindingImpl extends OtherWordItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.quanetia.magtapp.R.id.cVImageCard, 5);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline11, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 click listener, 0x2 otherWord, 0x4 position, 0x8 invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public WordCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 7 is the array length: slots 0 to 6, the highest being the guideline at 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WordCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialCardView) bindings[5]
      , (MaterialCardView) bindings[0]
      , (Guideline) bindings[6]
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    // The root here is bindings[1], a ConstraintLayout, and it is the view that receives the click
    // listener in executeBindings.
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Dispatches by variable id to the matching setter; an unknown id returns false so the caller
    // knows the variable does not belong to this layout, and a value of the wrong type throws
    // ClassCastException.
    if (44 == variableId) {
      setOtherWord((OtherWord) variable);
    } else if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (130 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setOtherWord(OtherWord _OtherWord) {
        this.otherWord = _OtherWord;
        synchronized(this) {
            // OR keeps the bits of other pending changes, so setting several variables before one
            // pass refreshes all their views together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id setVariable dispatches on.
        notifyPropertyChanged(44);
        super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener _clickListener) {
        this.clickListener = _clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
  }
  @Override
  public void setPosition(Integer _position) {
        this.position = _position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    OtherWord otherWord = this.otherWord;
    String otherWordDefinition = null;
    String otherWordImage = null;
    String otherWordWord = null;
    Integer position = this.position;

    // 0xe covers otherWord, position or invalidate: setPosition alone (0x4) reaches here and
    // reloads the image, while the text branch is skipped because 0x4 & 0xa = 0.
    if ((dirtyFlags & 0xeL) != 0) {
        // Word and definition are read only when otherWord or invalidate changed; with a null
        // otherWord they stay null, which clears both texts below.
        if ((dirtyFlags & 0xaL) != 0 && otherWord != null) {
            otherWordWord = otherWord.getWord();
            otherWordDefinition = otherWord.getDefinition();
        }
        // The image is read whenever otherWord is non-null, so a position-only change still passes
        // the current image URL.
        if (otherWord != null) {
            otherWordImage = otherWord.getImage();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingsKt.loadImage(this.imageView, otherWordImage, position);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Runs on 0x9, a listener change or invalidate; the listener is passed through unchanged,
        // null included.
        this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The definition, run through parseHtml, goes to titleText and the plain word to
        // subtitleText.
        BindingsKt.parseHtml(this.titleText, otherWordDefinition);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, otherWordWord);
    }
  }
}

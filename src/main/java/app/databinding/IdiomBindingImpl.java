/*
 * Concrete binding for an idiom card with an ad slot. The constructor maps ten view slots, passes
 * eight to the superclass and marks a full rebind. executeBindings then reads the inherited click
 * listener, word and position, and depending on which dirty bits are set, loads the word's image,
 * sets the click listener on the inner clickable layout, and fills one text view with the
 * definition parsed as HTML and the other with the word as plain text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.OtherWord;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class IdiomBindingImpl extends OtherWordAdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_idiom, 5);
    sViewsWithIds.put(R.id.cVImageCard, 6);
    sViewsWithIds.put(R.id.guideline11, 7);
    sViewsWithIds.put(R.id.fl_ad, 8);
    sViewsWithIds.put(R.id.adUnitGG, 9);
  }

  private final ConstraintLayout rootLayout;

  private final ConstraintLayout clickableLayout;

  // Bit mask of bindings that still have to be applied
  private long dirtyFlags = -1;

  public IdiomBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 1 to 4 are the views bound expressions target, found by their binding tags; slots 5 to 9
   * come from the view ids registered in the static block.
   */
  private IdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (GGAdview) bindings[9]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickableLayout = (ConstraintLayout) bindings[1];
    this.clickableLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit; every mask tested in executeBindings includes it, so after
      // invalidateAll each binding step runs.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Inherited fields are copied to locals once so every step in this pass sees the same values
    // even if a setter runs meanwhile.
    View.OnClickListener clickListener = this.clickListener;
    OtherWord word = this.otherWord;
    String wordWord = null;
    String wordDefinition = null;
    Integer position = this.position;
    String wordImage = null;

    // 0xa, a subset of 0xe, gates both the text reads and the text assignments, so flags of 0x4
    // alone reload the image but skip reading and setting the word and definition.
    if ((dirtyFlags & 0xeL) != 0) {
      boolean wordJavaLangObjectNull = false;
      // With a null word, wordImage, wordWord and wordDefinition stay null, and those nulls are
      // still passed to the image loader and text views below.
      wordJavaLangObjectNull = (word) != (null);
      if ((dirtyFlags & 0xaL) != 0 && wordJavaLangObjectNull) {
        wordWord = word.getWord();
        wordDefinition = word.getDefinition();
      }


      if (wordJavaLangObjectNull) {
        wordImage = word.getImage();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Runs under the same mask as the image read, passing the current position along with the
      // image string.
      BindingsKt.loadImage(this.imageView, wordImage, position);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // 0x9 pairs the listener's own bit with the full-rebind bit; flags of 0x2 alone leave the
      // existing listener in place.
      this.clickableLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The definition goes through the HTML helper while the word below is set as plain text.
      BindingsKt.parseHtml(this.titleView, wordDefinition);
      TextViewBindingAdapter.setText(this.subtitleView, wordWord);
    }
  }
}

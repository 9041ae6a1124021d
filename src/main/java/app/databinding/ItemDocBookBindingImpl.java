/*
 * Concrete binding for a downloadable book row. It finds four views by binding tag, then turns a
 * DalreVoBookItem and a click listener into the row's texts, button icon, label and tint. Each
 * setter records a dirty bit and requests a rebind; executeBindings later reads and clears the
 * bits and updates only the views they cover. Bit 0x1 marks the item, 0x2 the listener and 0x4 a
 * full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class ItemDocBookBindingImpl extends DalreVoBookItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private final TextView subtitleText;

  private long dirtyFlags;

  public ItemDocBookBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills an array of four slots from the views' binding tags; both
    // tables are null, so no included layouts or id-only views are looked up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDocBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 1 go to the superclass as actionButton and titleView. A localFieldCount of 0
    // means no observable fields are tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    // Clearing the tags removes the binding markers from the views, and setRootTag links root back
    // to this binding.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x4, so the first executeBindings fills every
    // view.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      setItem((DalreVoBookItem) variable);
    } else if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      // Any id other than 8 or 115 returns false, so the caller learns this binding has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the value rather than ORing it; since 0x4 passes both the 0x5 and the 0x6 checks, the
      // item and listener bits add nothing while it is set.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(DalreVoBookItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means that a setter running during binding sets its bit
    // again for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    DalreVoBookItem item = mItem;
    float ItemIndex = 0.0F;
    java.lang.String ItemNameItemIsDownloadedOpenPDFDownloadItemName = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    android.graphics.drawable.Drawable buttonIconDrawable = null;
    java.lang.String buttonTextStr = null;
    boolean itemIsDownloaded = false;
    int buttonTintColor = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null item the defaults stay in place: name null, index 0 and not downloaded, so
        // the row shows Download with the download icon and the quiz_text_blue_only tint.
        if (item != null) {
          // read item.name
          ItemNameItemIsDownloadedOpenPDFDownloadItemName = item.getName();
          // read item.index
          ItemIndex = item.getIndex();
          // read item.isDownloaded
          itemIsDownloaded = item.isDownloaded();
        }

        if ((dirtyFlags & 0x5L) != 0) {
          if(itemIsDownloaded) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }

        // read item.isDownloaded ? @drawable/ic_tick_doc : @drawable/ic_download_doc
        buttonIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), itemIsDownloaded ? com.quanetia.magtapp.R.drawable.ic_tick_doc : com.quanetia.magtapp.R.drawable.ic_download_doc);
        // Example: isDownloaded true gives Open PDF with ic_tick_doc and open_book_color; false
        // gives Download with ic_download_doc and quiz_text_blue_only.
        buttonTextStr = itemIsDownloaded ? "Open PDF" : "Download";
        // read item.isDownloaded ? @color/open_book_color : @color/quiz_text_blue_only
        buttonTintColor = getColorFromResource(actionButton, itemIsDownloaded ? com.quanetia.magtapp.R.color.open_book_color : com.quanetia.magtapp.R.color.quiz_text_blue_only);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // One listener serves both the button and the subtitle text; a null listener clears both.
        actionButton.setOnClickListener(clickListener);
        subtitleText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(actionButton, buttonIconDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, buttonTextStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, ItemNameItemIsDownloadedOpenPDFDownloadItemName);
        BindingsKt.floatToIntText(titleView, ItemIndex);
        // api target 21
        if (getBuildSdkInt() >= 21) {
            actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTintColor));
        }
    }
  }
}

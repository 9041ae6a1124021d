/*
 * Binds a document card. Three setters store a click listener, a file record and a download
 * listener; each raises its own dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, reads the name, size and last-modified values from the record when the record
 * or a full invalidation is dirty, and applies only the parts whose bits are set. setVariable maps
 * incoming variable ids onto those setters, so the layout can be fed generically.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DocumentItemBinding3 extends DocCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only slots 5 and 6 come from view ids. Slots 0 to 4 are filled from binding tags during
    // mapBindings, and the constructor clears those tags afterwards.
    viewIdMap.put(com.quanetia.magtapp.R.id.file_icon_document, 5);
    viewIdMap.put(com.quanetia.magtapp.R.id.lb_save_document, 6);
  }

  /**
   * Bit 0x1 is the document, 0x2 the click listener, 0x4 the download listener and 0x8 a full
   * invalidation. The initial -1 marks everything dirty until the constructor's invalidateAll
   * runs.
   */
  private long pendingFlags = -1;

  public DocumentItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private DocumentItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.like.LikeButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.card.setTag(null);
    this.authorText.setTag(null);
    this.countText.setTag(null);
    this.titleText.setTag(null);
    this.likeIcon.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (32 == variableId) {
      setDocument((com.quanetia.magtapp.data.db.model.LanvaRaFile) variable);
    } else if (127 == variableId) {
      setDownloadListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setDocument(com.quanetia.magtapp.data.db.model.LanvaRaFile Document) {
    this.mDocument = Document;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setDownloadListener(android.view.View.OnClickListener downloadListener) {
    this.mDownloadListener = downloadListener;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    com.quanetia.magtapp.data.db.model.LanvaRaFile document = mDocument;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String documentNameName = null;
    java.lang.String documentSize = null;
    android.view.View.OnClickListener downloadListener = mDownloadListener;
    java.lang.String documentLastModified = null;

    // The mask 0x9 means the document changed or everything was invalidated. A null document
    // leaves all three strings null, so the text views are set to null.
    if ((dirtyFlags & 0x9L) != 0) {
        if (document != null) {
            // read document.name
            documentNameName = document.getName();
            // read document.lastModified
            documentLastModified = document.getLastModified();
            // read document.size
            documentSize = document.getSize();
        }
    }
    // Worked case: setClickListener alone leaves the flags at 0x2. 0x2 & 0xa is nonzero, so the
    // card gets the listener, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the texts and the icon
    // keep their current values.
    if ((dirtyFlags & 0xaL) != 0) {
        this.card.setOnClickListener(clickListener);
    }
    // The mask 0xc is the download-listener bit plus the full-invalidation bit, and the listener
    // it guards goes to likeIcon.
    if ((dirtyFlags & 0xcL) != 0) {
        this.likeIcon.setOnClickListener(downloadListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, documentNameName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, documentSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, documentLastModified);
    }
  }

}

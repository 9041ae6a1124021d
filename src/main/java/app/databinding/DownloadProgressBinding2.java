/*
 * Fills a download row from the record held in mDownload: the progress bar value, a percentage
 * string, the added-on date, the status and the file name. Within this class, pendingFlags is
 * written only by its initializer, invalidateAll (0x2) and executeBindings (0). executeBindings
 * acts when either bit of 0x3 is set. The record is read once per rebind into locals, and those
 * locals are then pushed into the views in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class DownloadProgressBinding2 extends DownloadItemBinding5 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only slots 6 and 7 come from view ids. Slots 1 to 5 are filled from binding tags, which the
    // constructor then clears.
    viewIdMap.put(com.quanetia.magtapp.R.id.ivCancelDownload, 6);
    viewIdMap.put(com.quanetia.magtapp.R.id.imageView8, 7);
  }

  private final FrameLayout mboundView0;

  private long pendingFlags = -1;

  public DownloadProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 8 is the slot count: the root at 0 plus seven children.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private DownloadProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.sizeText.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.fileNameText.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.String strSizeExtp0 = null;
    int progressExt = 0;
    java.lang.String statusExt = null;
    java.util.Date addedOn = null;
    com.quanetia.magtapp.data.db.model.DalreVoDownloadFile download = mDownload;
    java.lang.String strFileName = null;
    java.lang.String strSize = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With no record, the locals keep their defaults: a progress of 0, and a null date, status
        // and name.
        if (download != null) {
            // read download.progress
            progressExt = download.getProgress();
            // read download.status
            statusExt = download.getStatus();
            // read download.fileName
            strFileName = download.getFileName();
            // read download.addedOn
            addedOn = download.getAddedOn();
        }
        // For example, a progress of 42 gives "42 %". With a null record, it still yields "0 %".
        strSizeExtp0 = progressExt + " %";
        strSize = strSizeExtp0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.progressBar.setProgress(progressExt);
        // The Date goes through an app-level helper that takes the view and the date, rather than
        // through the stock text adapter, so its formatting is decided there.
        com.quanetia.magtapp.util.ui.BindingsKt.dateFormat(this.sizeText, addedOn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, strSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusExt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, strFileName);
    }
  }

}

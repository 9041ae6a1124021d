/*
 * Binds one row of a language list. An abstract base declares the views and five variables, and
 * the nested LanguageItemBinding2 stores each variable, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and recomputes only the values
 * whose inputs changed. It writes them in groups: click listeners; the language's name, icon and
 * visibilities; the status label and colour; and the weight and colour of the name for the
 * selected state. invalidateAll sets a bit that every group's mask includes, so it refreshes
 * everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.Language;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.quanetia.magtapp.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView checkIcon;

  public final ImageView deleteIcon;

  public final TextView downloadStatus;

  public final TextView languageCode;

  /**
   * Variable state that the subclass reads in executeBindings; the Boolean fields may be null,
   * which the pass treats as false.
   */
  protected Boolean mSelected;

  protected Boolean mChecked;

  protected Language mLanguage;

  protected View.OnClickListener mClickListener;

  protected View.OnClickListener mDeleteClickListener;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView checkIcon, ImageView deleteIcon, TextView languageName,
      TextView languageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.deleteIcon = deleteIcon;
    // The fifth view argument is stored as downloadStatus whatever its parameter name. The
    // subclass passes slot 2 here, and executeBindings writes the status label, colour, visibility
    // and a click listener to it.
    this.downloadStatus = languageName;
    this.languageCode = languageCode;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setChecked(Boolean checked);

  public abstract void setLanguage(Language language);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener);

/**
 * Concrete row binding. Its dirty bits are 0x1 selected, 0x2 delete listener, 0x4 checked, 0x8
 * language, 0x10 click listener and 0x20 full refresh from invalidateAll. Higher bits are only
 * ever set on the local copy inside executeBindings.
 */
public static class LanguageItemBinding2 extends LanguageItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // Only the card and flag views are found by id, in slots 4 and 5; slots 1 to 3 hold the views
    // whose tags the constructor clears, and the array has 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.ivFlag, 5);
  }

  public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // Tags are cleared on the root and on every view that executeBindings writes to.
    this.deleteIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.downloadStatus.setTag(null);
    this.languageCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each id matches the one its setter notifies with; an unknown id returns false, and a value
    // of the wrong type makes the cast throw ClassCastException.
    if (62 == variableId) {
      setChecked((Boolean) variable);
    } else if (84 == variableId) {
      setSelected((Boolean) variable);
    } else if (111 == variableId) {
      setLanguage((Language) variable);
    } else if (112 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (124 == variableId) {
      setDeleteClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, since invalidateAll leaves 0x20 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are replaced, not combined, yet 0x20 alone is enough because every mask in
      // executeBindings includes it.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setChecked(Boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // The numbers passed to notifyPropertyChanged are binding-resource ids for each variable. Each id must match the
    // one used by its observers.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setLanguage(Language language) {
    this.mLanguage = language;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
    this.mDeleteClickListener = deleteClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    View.OnClickListener deleteClickListener = mDeleteClickListener;
    Boolean checked = mChecked;
    Language language = mLanguage;
    View.OnClickListener clickListener = mClickListener;
    // Mask 0x21 reruns this when selected changes or on a full refresh. Example: selected true
    // gives colorPrimary and, further down, a bold name; false or null gives black and normal
    // weight.
    long selectedDirtyFlags = dirtyFlags & 0x21L;
    boolean selectedBoolean;
    int languageCodeTextColor;
    if (selectedDirtyFlags != 0) {
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if (selectedDirtyFlags != 0) {
        if(selectedBoolean) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      languageCodeTextColor = selectedBoolean ? ViewDataBinding.getColorFromResource(this.languageCode, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.languageCode, R.color.black);
    } else {
      selectedBoolean = false;
      languageCodeTextColor = 0;
    }
    // Mask 0x2c also includes the language bit 0x8 because the status text depends on the language
    // too. When not checked, bits 0x400 and 0x100000 go onto the local copy and open the
    // offline-state block below; when checked, 0x800 and 0x200000 are set instead.
    long checkedDirtyFlags = dirtyFlags & 0x2cL;
    boolean checkedBoolean;
    if (checkedDirtyFlags != 0) {
      checkedBoolean = ViewDataBinding.safeUnbox(checked);
      if (checkedDirtyFlags != 0) {
        if(checkedBoolean) {
          dirtyFlags |= 0x800L | 0x200000L;
        }
        else {
          dirtyFlags |= 0x400L | 0x100000L;
        }
      }
    } else {
      checkedBoolean = false;
    }
    long languageDirtyFlags = dirtyFlags & 0x28L;
    Drawable downloadIconDrawable;
    int deleteIconVisibility;
    String languageName;
    int downloadStatusVisibility;
    if (languageDirtyFlags != 0) {
      boolean languageDownloaded;
      boolean showDownloadStatus;
      boolean showDeleteIcon;
      // A null language gives a null name, the ic_download_translation icon, and hides both the
      // status and the icon.
      if(language != null) {
        languageName = language.getName();
        languageDownloaded = language.isLanguageDownloaded();
        // The status visibility and the icon visibility both come from getToShowDownloadIcon, so
        // the two views are shown or hidden together.
        showDownloadStatus = language.getToShowDownloadIcon();
        showDeleteIcon = language.getToShowDownloadIcon();
      }
      else {
        languageName = null;
        languageDownloaded = false;
        showDownloadStatus = false;
        showDeleteIcon = false;
      }
      if (languageDirtyFlags != 0) {
        if(languageDownloaded) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0x28L) != 0) {
        if(showDownloadStatus) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x28L) != 0) {
        if(showDeleteIcon) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // The drawable is loaded with deleteIcon's context: ic_page_offline_tick when the language
      // is downloaded, ic_download_translation otherwise.
      downloadIconDrawable = AppCompatResources.getDrawable(this.deleteIcon.getContext(), languageDownloaded ? R.drawable.ic_page_offline_tick : R.drawable.ic_download_translation);
      deleteIconVisibility = View.GONE;
      downloadStatusVisibility = showDownloadStatus ? View.VISIBLE : View.GONE;
      if (showDeleteIcon) {
        deleteIconVisibility = View.VISIBLE;
      }
    } else {
      languageName = null;
      downloadStatusVisibility = 0;
      downloadIconDrawable = null;
      deleteIconVisibility = 0;
    }
    // Status colour and label when not checked depend on whether the language is available offline
    int downloadStatusTextColor;
    String downloadStatusText;
    // Runs only when checked was recomputed as false. Example: a downloaded language gives
    // colorPrimary and "(Offline\nAvailable)"; one not downloaded gives medium_gray and
    // "(Download\nfor Offline)".
    if ((dirtyFlags & 0x100400L) != 0) {
      boolean languageDownloaded;
      if(language != null) {
        languageDownloaded = language.isLanguageDownloaded();
      }
      else {
        languageDownloaded = false;
      }
      if((dirtyFlags & 0x400L) != 0) {
        if(languageDownloaded) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x100000L) != 0) {
        if(languageDownloaded) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x400L) != 0) {
        downloadStatusTextColor = languageDownloaded ? ViewDataBinding.getColorFromResource(this.downloadStatus, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.downloadStatus, R.color.medium_gray);
      }
      else {
        downloadStatusTextColor = 0;
      }
      if((dirtyFlags & 0x100000L) != 0) {
        downloadStatusText = languageDownloaded ? "(Offline\nAvailable)" : "(Download\nfor Offline)";
      }
      else {
        downloadStatusText = null;
      }
    } else {
      downloadStatusTextColor = 0;
      downloadStatusText = null;
    }
    // While checked, the status shows the downloading label in the primary colour
    long statusDirtyFlags = dirtyFlags & 0x2cL;
    // Reusing mask 0x2c means label and colour are rewritten whenever checked, language or a full
    // refresh is dirty. The checked case overwrites the values from the previous block rather than
    // combining with them.
    if (statusDirtyFlags != 0) {
      if(checkedBoolean) {
        downloadStatusTextColor = ViewDataBinding.getColorFromResource(this.downloadStatus, R.color.colorPrimary);
      }
      if(checkedBoolean) {
        downloadStatusText = "Downloading..";
      }
    } else {
      downloadStatusTextColor = 0;
      downloadStatusText = null;
    }
    // The click listener goes to both deleteIcon and downloadStatus; mask 0x30 reruns this on a
    // new listener or a full refresh.
    if ((dirtyFlags & 0x30L) != 0) {
      this.deleteIcon.setOnClickListener(clickListener);
      this.downloadStatus.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.deleteIcon.setVisibility(deleteIconVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.deleteIcon, downloadIconDrawable);
      this.downloadStatus.setVisibility(downloadStatusVisibility);
      TextViewBindingAdapter.setText(this.languageCode, languageName);
    }
    // The delete click listener is set on the row's root layout and is rewritten on bit 0x2 or a
    // full refresh.
    if ((dirtyFlags & 0x22L) != 0) {
      this.rootLayout.setOnClickListener(deleteClickListener);
    }
    if (statusDirtyFlags != 0) {
      this.downloadStatus.setTextColor(downloadStatusTextColor);
      TextViewBindingAdapter.setText(this.downloadStatus, downloadStatusText);
    }
    // Typeface and colour share the selected mask, so the name's weight and colour always change
    // together.
    if ((dirtyFlags & 0x21L) != 0) {
      this.languageCode.setTypeface(null, selectedBoolean ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
      this.languageCode.setTextColor(languageCodeTextColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
}

/*
 * Binds one book row: the book's name, index and download state drive two text views and an action
 * button, and one click listener is shared by the button and the name text. setBook and
 * setClickListener store a value, set their own dirty bit (1 and 2) and request a rebind;
 * invalidateAll sets bit 4. executeBindings later snapshots and clears the bits under the lock,
 * then updates only the views whose mask matches: 5 for book data, 6 for the listener. The ad
 * containers are mapped by id and passed to the superclass, but they are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class DalreVoBookItemBinding2 extends DalreVoBookBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ad views sit in slots 4 to 8. Slots 1 to 3 are not listed because mapBindings finds those
     * views by their layout tags instead.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view70dp, 4);
        viewsWithIds.put(R.id.fl_ad, 5);
        viewsWithIds.put(R.id.adUnitGG, 6);
        viewsWithIds.put(R.id.cv_ad, 7);
        viewsWithIds.put(R.id.adView, 8);
    }

    private final ConstraintLayout rootLayout;
    private final TextView labelText;
    private long dirtyFlags = -1L;

    public DalreVoBookItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 9,
                includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 115 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (8 == variableId) {
            setBook((DalreVoBookItem) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setBook(DalreVoBookItem book) {
        this.mBook = book;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float index = 0.0f;

        DalreVoBookItem book = this.mBook;
        View.OnClickListener clickListener = this.mClickListener;

        java.lang.String bookName = null;
        boolean localDownloadedBook = false;
        java.lang.String actionButtonAndroidString = null;

        int actionButtonAndroidInt0 = 0;
        android.graphics.drawable.Drawable actionButtonAndroidDrawable = null;

        // Example: after only setBook the flags are 1, so 1 & 5 is nonzero and the book views
        // update, while 1 & 6 is zero and the listeners are left alone. After invalidateAll the
        // flags are 4, and both masks match.
        if ((dirtyFlags & 5L) != 0) {

            // With a null book the defaults stay: no name, index 0.0 and not downloaded. The
            // button then shows the download icon, "Download" and the blue tint.
            if (book != null) {
                // read book.name
                bookName = book.getName();
                // read book.index
                index = book.getIndex();
                // read book.downloaded
                localDownloadedBook = book.isDownloaded();
            }
            if ((dirtyFlags & 5L) != 0) {

                if (localDownloadedBook) {
                    dirtyFlags |= 16L | 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L | 32L;
                    dirtyFlags |= 128L;
                }
            }

            // Icon, label and tint all come from the same downloaded flag: a downloaded book gets
            // the tick icon, "Open PDF" and the open-book color.
            actionButtonAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(),
                (localDownloadedBook) ? R.drawable.ic_tick_doc :
                    R.drawable.ic_download_doc);
            actionButtonAndroidString = (localDownloadedBook) ? "Open PDF" : "Download";
            actionButtonAndroidInt0 = (localDownloadedBook) ? getColorFromResource(actionButton,
                R.color.open_book_color) : getColorFromResource(actionButton,
                R.color.quiz_text_blue_only);
        }

        // The same listener goes to the button and to the name text, so tapping either one reaches
        // the same handler; a null listener clears both.
        if ((dirtyFlags & 6L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(actionButton, actionButtonAndroidDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, actionButtonAndroidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, bookName);
            BindingsKt.floatToIntText(this.titleText, index);

            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its default background color.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(actionButtonAndroidInt0));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DalreVoBookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGAdview) bindings[6]
            , (AdView) bindings[8]
            , (AppCompatButton) bindings[3]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[4]
        );
        // Clearing the tags removes the markers mapBindings matched. invalidateAll then replaces
        // the initial -1 with bit 4, so the first pass binds both the book data and the listener.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Fills a news row from a news item and three more inputs. A Boolean picks the action button's
 * text color, a title string goes to the title view, and the string held in mSubtitle is loaded as
 * the source icon's image URL. The constructor maps eleven slots, passes ten of them to the
 * parent, clears tags on the bound views and schedules a full bind. executeBindings takes and
 * clears the flags under the lock, then recomputes only the groups whose masks overlap: bit 1 for
 * the news item, 2 for the color flag, 4 for the title and 16 for the icon URL, each combined with
 * the full-rebind bit 32.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.News;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class NewsVideoBinding extends NewsAdRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.conVideoData, 7);
        sViewsWithIds.put(R.id.relPlayerView, 8);
        sViewsWithIds.put(R.id.adsTopContainer, 9);
        sViewsWithIds.put(R.id.viewGradient, 10);
    }

    public NewsVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 10 come from the id table; the other slots hold the root and the bound views.
        // Each cast must match the view stored in its slot, or construction throws.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (LinearLayoutCompat) bindings[9], (AppCompatButton) bindings[5], (CardView) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayoutCompat) bindings[8], (View) bindings[10]);
        titleView.setTag(null);
        sourceView.setTag(null);
        actionButton.setTag(null);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        newsImage.setTag(null);
        newsSourceIcoI.setTag(null);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the bit above the four input bits, so every mask in executeBindings() also includes it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works from one set of inputs even if
        // a setter runs meanwhile.
        News news = this.mNews;
        Boolean check = this.mSourceName;
        String title = this.mTitle;
        String imageUrl = this.mSubtitle;

        int i=0;
        String newsImage = null;
        String newsTitle = null;
        // 33 = bit 1 plus bit 32. A null news item leaves the image and title null, and those
        // nulls are still handed to the loaders below.
        long dirty33L = dirtyFlags & 33L;
        if (dirty33L != 0) {
            if (news != null) {
                newsImage = news.getImage();
                newsTitle = news.getTitle();
            }
        }
        long dirty34L = dirtyFlags & 34L;
        if (dirty34L != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag selects the black
            // color.
            boolean checkValue = ViewDataBinding.safeUnbox(check);
            if (dirty34L != 0) {
                if (checkValue) {
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
            if (checkValue) {
                // Example: a true flag gives the only_white color resource, while false or null
                // gives only_black; the chosen color is applied below only when mask 34 matches.
                i = ViewDataBinding.getColorFromResource(actionButton, com.quanetia.magtapp.R.color.only_white);
            }
            else {
                i = ViewDataBinding.getColorFromResource(actionButton, com.quanetia.magtapp.R.color.only_black);
            }
        }
        // 36 = bit 4 plus bit 32; the title string goes straight to titleView.
        if ((dirtyFlags & 36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 33L) != 0) {
            // The news title is parsed as HTML into sourceView. The image URL is loaded into
            // this.newsImage, which is the view field and not the local String of the same name.
            BindingsKt.parseHtml(sourceView, newsTitle);
            BindingsKt.loadByCachingImageWithPB(this.newsImage, newsImage);
        }

        if ((dirtyFlags & 34L) != 0) {
            this.actionButton.setTextColor(i);
        }

        // 48 = bit 16 plus bit 32.
        if ((dirtyFlags & 48L) != 0) {
            BindingsKt.loadNewsSourceImageUrl(newsSourceIcoI, imageUrl);
        }

    }
}

/*
 * Holds final references to five views of a list screen, each assigned once when a subclass calls
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding4 extends ViewDataBinding {
    public final View divider;

    public final ImageView thumbnail;

    public final MaterialCardView mcvLoading;

    public final LinearLayout noDataViewCnt;

    public final RecyclerView rvSubCategoryVideoCourses;

    protected CardItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView thumbnail, MaterialCardView cardView, LinearLayout itemContainer,
        RecyclerView itemList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.thumbnail = thumbnail;
        // Parameters are stored under different names: cardView becomes mcvLoading, itemContainer
        // becomes noDataViewCnt and itemList becomes rvSubCategoryVideoCourses.
        this.mcvLoading = cardView;
        this.noDataViewCnt = itemContainer;
        this.rvSubCategoryVideoCourses = itemList;
    }
}

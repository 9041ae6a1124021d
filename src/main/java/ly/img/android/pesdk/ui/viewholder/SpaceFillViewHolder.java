/*
 * Turns a SpaceItem into an empty spacer of the item's size along the list's axis, with
 * receiveTouches off and no selection look.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.SpaceItem;

/**
 * Generates a space view with the size of the give {@link SpaceItem} size value
 */
@Keep
public class SpaceFillViewHolder extends ItemAdapter.ViewHolderBase<SpaceItem, Void> {
    @Keep
    public SpaceFillViewHolder(View itemView) {
        super(itemView);
        receiveTouches = false;
    }

    @Override
    public void setSelectedState(boolean selected) {
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void bindData(SpaceItem dataSourceItem) {
        int size = dataSourceItem.getSize();

        // Vertical lists get full width and a height of size; otherwise the width is size and the
        // height is full, e.g. size 40 in a horizontal list gives a spacer 40 wide and as tall as
        // its parent.
        if (isInVerticalLayout) {
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        } else {
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

/*
 * Binds a FilterItem into a row in the same way as CropViewHolder: it finds the label and content
 * views, listens for taps on the content, writes the title into the label and the description, and
 * marks the content view when selected. A tap dispatches the selection, then the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.FilterItem;

/**
 * Holds one filter of the filter tool's list: its title, and its tile, which shows the selection; a tap
 * selects the filter.
 */
@Keep
public class ImageFilterViewHolder extends ItemAdapter.ViewHolderBase<FilterItem, Void> implements View.OnClickListener {
    public final View contentHolder;
    private final TextView textView;

    @Keep
    public ImageFilterViewHolder(View itemView) {
        super(itemView);
        // The label may be missing, hence the null check in bindData().
        textView = ((TextView) itemView.findViewById(ViewIds.label));
        contentHolder = itemView.findViewById(ViewIds.contentHolder);
        // contentHolder has no null check, so the layout must contain ViewIds.contentHolder or
        // this call throws.
        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The selection goes out before the click.
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        // The selected state is set on the content view, not on the whole row.
        contentHolder.setSelected(selected);
    }

    @Override
    protected void bindData(FilterItem dataSourceItem) {
        // Set even when the label is absent, so accessibility services still get the title.
        itemView.setContentDescription(dataSourceItem.getTitle());

        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
    }
}

/*
 * Shows a folder item's title and image, and marks the cell selected from the folder's expanded
 * state rather than from adapter selection. Image sources are set directly in bindData(item); for
 * other items the image stays transparent until the bitmap from createAsyncData is applied by
 * bindData(item, data).
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * Holds a tool view and display text for a ItemAdapter
 */
@Keep
public class FolderViewHolder extends ItemAdapter.ViewHolderBase<FolderItem, Bitmap> implements View.OnClickListener {
    /**
     * This is the final view element that holds the item.
     */
    public final View contentHolder;

    private final TextView textView;
    private final ly.img.android.pesdk.ui.widgets.ImageSourceView imageView;

    @Keep
    public FolderViewHolder(View itemView) {
        super(itemView);
        textView = ((TextView) itemView.findViewById(ViewIds.label));
        imageView = ((ImageSourceView) itemView.findViewById(ViewIds.image));

        contentHolder = itemView.findViewById(ViewIds.contentHolder);
        contentHolder.setOnClickListener(this);
        receiveTouches = true;
    }

    @Override
    public void onClick(View v) {
        // Only the item click is dispatched, with no selection; the selected look comes from
        // isExpanded in bindData.
        dispatchOnItemClick();
    }

    @Override
    protected Bitmap createAsyncData(FolderItem dataSourceItem) {
        // Returns null when the item has its own image source; otherwise a bitmap of round(64 *
        // uiDensity) pixels, e.g. 128 at density 2.
        return dataSourceItem.hasImageSource()
                ? null
                : dataSourceItem.getBitmapOfSize(Math.round(64 * uiDensity));
    }

    @Override
    protected void bindData(FolderItem dataSourceItem) {
        itemView.setContentDescription(dataSourceItem.getTitle());
        itemView.setSelected(dataSourceItem.isExpanded());
        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
        if (imageView != null) {
            if (dataSourceItem.hasImageSource()) {
                imageView.setAlpha(1);
                imageView.setImageSource(dataSourceItem.getImageSource());
            } else {
                // Alpha 0 hides the image view without changing the layout until the async bitmap
                // arrives.
                imageView.setAlpha(0);
            }
        }
    }

    @Override
    protected void bindData(FolderItem dataSourceItem, Bitmap data) {
        if (imageView != null) {
            imageView.setAlpha(1);
            imageView.setImageBitmap(data);
        }
    }

    @Override
    public void setSelectedState(boolean selected) {
    }
}

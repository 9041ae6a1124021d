/*
 * Shows a frame item as a preview image, or as a text label for the none-frame item.
 * bindData(item) records in isNoneFrameItem whether the item is the none frame, and bindData(item,
 * data) reads that flag to hide the image, so the one-argument bind must run first for each item.
 * Items without an image source get a bitmap from createAsyncData.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.FrameItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

import frameviews.FrameIds;

/**
 * Link frame item to a view, load the frame and makes the preview.
 */
@Keep
public class FrameViewHolder extends ItemAdapter.ViewHolderBase<FrameItem, Bitmap> implements View.OnClickListener {
    protected final ImageSourceView imageView;
    protected final TextView labelTextView;
    public final View contentHolder;
    /**
     * Per-bind state shared by both bindData overloads.
     */
    private boolean isNoneFrameItem = false;

    @Keep
    public FrameViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageSourceView) itemView.findViewById(FrameIds.image);
        labelTextView = (TextView) itemView.findViewById(FrameIds.label);
        contentHolder = itemView.findViewById(FrameIds.contentHolder);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    protected Bitmap createAsyncData(FrameItem dataSourceItem) {
        return dataSourceItem.hasImageSource()
                ? null
                : dataSourceItem.getBitmapOfSize(Math.round(64 * uiDensity));
    }

    @Override
    protected void bindData(FrameItem dataSourceItem) {
        // Matches the frame id against a fixed id; only that item shows its label.
        isNoneFrameItem = "imgly_frame_none".equals(dataSourceItem.getFrameId());

        if (labelTextView != null) {
            labelTextView.setText(dataSourceItem.getTitle());
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            labelTextView.setVisibility(isNoneFrameItem ? View.VISIBLE : View.INVISIBLE);
        }
        if (imageView != null) {
            if (dataSourceItem.hasImageSource()) {
                imageView.setAlpha(1);
                imageView.setImageSource(dataSourceItem.getImageSource());
            } else {
                // The image stays transparent until the async bitmap is bound.
                imageView.setAlpha(0);
            }
        }
    }

    @Override
    protected void bindData(FrameItem dataSourceItem, Bitmap data) {
        super.bindData(dataSourceItem, data);

        if (imageView != null) {
            imageView.setAlpha(1);
            imageView.setImageBitmap(data);
            // The none frame keeps its label and hides the image, so its cell shows text only.
            imageView.setVisibility(isNoneFrameItem ? View.INVISIBLE : View.VISIBLE);
        }
    }
}

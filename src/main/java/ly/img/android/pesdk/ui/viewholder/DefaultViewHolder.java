/*
 * Shows an item's title and preview image in a cell. bindData(item) sets the title and, when the
 * item has an image source, hands it to the ImageSourceView; otherwise it clears the image, and
 * createAsyncData builds either a drawable for a GIF under the VESDK product or a fixed-size
 * bitmap, which bindData(item, data) then applies. Taps dispatch selection, then the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.EditorProduct;
import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * A wrapper class that have one {@link ImageSourceView} can show bitmaps, and
 * one {@link TextView} to describe the choice.
 */
@Keep
public class DefaultViewHolder extends ItemAdapter.ViewHolderBase<AbstractItem, DefaultViewHolder.AsyncData>
        implements View.OnClickListener {
    private final TextView textView;
    private final ly.img.android.pesdk.ui.widgets.ImageSourceView imageView;
    /**
     * Captured at construction for the product check in createAsyncData.
     */
    private final Context context;
    public final View contentHolder;

    @Keep
    public DefaultViewHolder(View itemView) {
        super(itemView);
        textView = ((TextView) itemView.findViewById(ViewIds.label));
        imageView = ((ImageSourceView) itemView.findViewById(ViewIds.image));

        contentHolder = itemView.findViewById(ViewIds.contentHolder);
        contentHolder.setOnClickListener(this);

        context = itemView.getContext();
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

    /**
     * Carries one preview: each constructor fills only its own field and leaves the other null.
     */
    protected static class AsyncData {
        private Bitmap bitmap;
        private Drawable drawable;

        AsyncData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        AsyncData(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override
    protected AsyncData createAsyncData(AbstractItem dataSourceItem) {
        // Preview data is built only when there is an image view and the item has no image source,
        // since bindData(item) already shows image sources directly; otherwise null is returned,
        // and the two-argument bindData ignores it.
        if (imageView != null && !dataSourceItem.hasImageSource()) {
            ImageSource imageSource = dataSourceItem.getImageSource();
            boolean isAnimatedGif = imageSource != null
                    && imageSource.getImageFormat() == ImageFileFormat.GIF
                    && EditorProduct.getProduct(context) == EditorProduct.VESDK;

            if (isAnimatedGif) {
                return new AsyncData(imageSource.getDrawable());
            } else {
                // The bitmap edge is 64 scaled by uiDensity and rounded, e.g. uiDensity 2.625
                // gives 168 pixels.
                return new AsyncData(dataSourceItem.getBitmapOfSize(Math.round(64 * uiDensity)));
            }
        } else {
            return null;
        }
    }

    @Override
    protected void bindData(AbstractItem dataSourceItem) {
        itemView.setContentDescription(dataSourceItem.getTitle());
        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
        if (imageView != null) {
            if (dataSourceItem.hasImageSource()) {
                imageView.setImageSource(dataSourceItem.getImageSource());
            } else {
                // Clears the previous image so that nothing stale shows until the async preview is
                // bound.
                imageView.setImageBitmap(null);
            }
        }
    }

    @Override
    protected void bindData(AbstractItem dataSourceItem, AsyncData data) {
        if (imageView != null && data != null) {
            // A bitmap takes precedence; otherwise the drawable from the GIF branch is set.
            if (data.bitmap != null) {
                imageView.setImageBitmap(data.bitmap);
            } else {
                imageView.setImageDrawable(data.drawable);
            }
        }
    }
}

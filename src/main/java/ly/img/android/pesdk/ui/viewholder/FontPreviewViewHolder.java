/*
 * Previews a font in a cell: the preview text is drawn in the item's typeface, and the label shows
 * the item's title. The FontAsset is looked up through the AssetConfig settings taken from the
 * state handler, once in bindData(item) and again in createAsyncData, whose Typeface is applied by
 * bindData(item, data).
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import fontviews.ResourceId;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.FontPreviewItem;

/**
 * Link preview item to a view, and create a preview of the font
 */
@Keep
public class FontPreviewViewHolder extends ItemAdapter.ViewHolderBase<FontPreviewItem, Typeface> implements View.OnClickListener {
    private final TextView textView;
    private final TextView labelView;

    private final View contentHolder;
    private AssetConfig assetConfig;

    @Keep
    public FontPreviewViewHolder(View itemView) {
        super(itemView);
        textView = ((TextView) itemView.findViewById(ResourceId.previewText));
        // Neither text view is null-checked later, so the layout must contain both ids.
        labelView = ((TextView) itemView.findViewById(ResourceId.label));
        contentHolder = itemView.findViewById(ResourceId.contentHolder);
        contentHolder.setOnClickListener(this);

        // Read once here; both binding paths resolve the item's FontAsset from this config's asset
        // map.
        assetConfig = stateHandler.getSettings(AssetConfig.class);
    }

    @Override
    public void onClick(View v) {
        // Unlike the other holders here that dispatch both, this one dispatches the item click
        // before selection.
        dispatchOnItemClick();
        dispatchSelection();
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    protected Typeface createAsyncData(FontPreviewItem dataSourceItem) {
        FontAsset resource = dataSourceItem.loadAsset(assetConfig.getAssetMap(FontAsset.class));
        return resource.getTypeface();
    }

    @Override
    protected void bindData(FontPreviewItem dataSourceItem) {
        FontAsset resource = dataSourceItem.loadAsset(assetConfig.getAssetMap(FontAsset.class));

        // The typeface is applied at once only if it is already available; otherwise the text
        // keeps its current typeface until the async one is bound.
        if (resource.hasTypeface()) {
            textView.setTypeface(resource.getTypeface());
        }
        textView.setText(FontAsset.PREVIEW_TEXT);
        labelView.setText(dataSourceItem.getTitle());
    }

    @Override
    protected void bindData(FontPreviewItem dataSourceItem, Typeface data) {
        super.bindData(dataSourceItem, data);
        textView.setTypeface(data);
    }
}

/*
 * Draws an item's color by tinting colorView through a color-matrix filter on a hardware layer,
 * reusing one Paint and one matrix array per holder. Selection toggles the option icon and the
 * content holder's selected state.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;

/**
 * Use this ViewHolder when the layout have a small size and the color square must be an small
 * circle.
 */
@Keep
public class SmallColorViewHolder extends ItemAdapter.ViewHolderBase<ColorItem, Void> implements View.OnClickListener {
    /**
     * This is the final view element that holds the item.
     */
    public final View contentHolder;

    private final TextView textView;
    private final View colorView;
    /**
     * Optional: it is shown only while selected and skipped when the layout lacks it.
     */
    private final View itemOptionIcon;

    @Keep
    public SmallColorViewHolder(View itemView) {
        super(itemView);
        textView = ((TextView) itemView.findViewById(ViewIds.label));
        colorView = itemView.findViewById(ViewIds.colorView);
        contentHolder = itemView.findViewById(ViewIds.contentHolder);
        itemOptionIcon = itemView.findViewById(ViewIds.optionIcon);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    public void setSelectedState(boolean selected) {
        if (itemOptionIcon != null) {
            itemOptionIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        contentHolder.setSelected(selected);
    }

    private final Paint paint = new Paint();
    /**
     * Starts as the 4x5 identity color matrix; bindData rewrites only the diagonal scale entries
     * at indices 0, 6, 12 and 18, and the offset column stays 0.
     */
    private final float[] colorMatrixValues = new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0,
    };

    @Override
    protected void bindData(ColorItem dataSourceItem) {
        itemView.setContentDescription(dataSourceItem.getTitle());

        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
        if (colorView != null) {
            int color = dataSourceItem.getColorAsset().getColor();
            int R = Color.red(color);
            int G = Color.green(color);
            int B = Color.blue(color);
            int A = Color.alpha(color);

            // Each channel of colorView's content is multiplied by the item's channel over 255, so
            // white content comes out as the item color; e.g. 0x80FF8000 gives scales of 1.0,
            // 0.502 and 0, with alpha 0.502.
            colorMatrixValues[0] = R / 255f;
            colorMatrixValues[6] = G / 255f;
            colorMatrixValues[12] = B / 255f;
            colorMatrixValues[18] = A / 255f;

            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrixValues));
            // The paint's filter is applied when the hardware layer is composited, tinting
            // everything colorView draws.
            colorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}

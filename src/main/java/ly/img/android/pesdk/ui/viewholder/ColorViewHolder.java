package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;

/**
 * Holds a tool view and display text for a ItemAdapter
 */
@Keep
public class ColorViewHolder extends ItemAdapter.ViewHolderBase<ColorItem, Void> implements View.OnClickListener {
    /**
     * This is the final view element that holds the item.
     */
    public final View contentHolder;

    /**
     * Fetched through the state handler while fields initialise, which runs after the super
     * constructor, so the handler must already be set by then.
     */
    private ColorPipetteState colorPipetteState = getStateHandler().getStateModel(ColorPipetteState.class);

    private final TextView textView;
    private final View colorView;
    private final View itemOptionIcon;

    @Keep
    public ColorViewHolder(View itemView) {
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

    /**
     * Kept from the last bind so the pipette callbacks can update the item this holder currently
     * shows.
     */
    private ColorItem currentItem;

    /**
     * Called when the picked color has changed.
     * This only affects the color item holder when the given item is a {@link ColorPipetteItem}.
     * Changes the color of the item to the picked color and invalidates the view.
     */
    @SuppressWarnings("unused")
    protected void onColorValueChanged() {
        // Only the selected, attached pipette item follows the picked colour; other holders ignore
        // the event.
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPipetteItem) {
            ((ColorPipetteItem) currentItem).setColor(colorPipetteState.getCurrentColor());
            // Redraws because the item's colour changed after the holder was bound.
            dispatchInvalidate();
        }
    }

    /**
     * Called when the picker position has changed.
     * Passes the new position to the item when it is a {@link ColorPipetteItem}.
     */
    @SuppressWarnings("unused")
    protected void onPositionChanged() {
        // Stores the picker position on the item so it stays with the pipette item.
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPipetteItem) {
            ((ColorPipetteItem) currentItem).setPickedX(colorPipetteState.getPositionX());
            ((ColorPipetteItem) currentItem).setPickedY(colorPipetteState.getPositionY());
        }
    }

    @Override
    public void setSelectedState(boolean selected) {
        // The option icon is optional in the layout; when present it shows only on the selected
        // item.
        if (itemOptionIcon != null) {
            itemOptionIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        contentHolder.setSelected(selected);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void bindData(ColorItem dataSourceItem) {
        currentItem = dataSourceItem;
        itemView.setContentDescription(dataSourceItem.getTitle());

        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
        if (colorView != null) {
            // The colour view is optional; the item must have a colour asset when it is present.
            colorView.setBackgroundColor(dataSourceItem.getColorAsset().getColor());
        }
    }
}

/*
 * Binds an AbstractItem to a cell that shows its title and marks selection by scaling the whole
 * cell: full size when selected, shrunk when not. A tap on the content holder dispatches selection
 * before the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import itemviews.ViewIds;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;

/**
 * Holds a tool view and display text for a ItemAdapter
 */
@Keep
public class BlendModeViewHolder extends ItemAdapter.ViewHolderBase<AbstractItem, Void> implements View.OnClickListener {
    /**
     * This is the final view element that holds the item.
     */
    public final View contentHolder;
    private final TextView textView;

    @Keep
    public BlendModeViewHolder(View itemView) {
        super(itemView);
        // The label view is optional in the layout, so bindData skips it when findViewById returns
        // null.
        textView = ((TextView) itemView.findViewById(ViewIds.label));
        contentHolder = itemView.findViewById(ViewIds.contentHolder);
        contentHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    public static float SELECTED_SCALE_VALUE = 1f;
    /**
     * These scales are static and non-final, so a change affects every holder from its next
     * setSelectedState call.
     */
    public static float DESELECTED_SCALE_VALUE = .77777778f;

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
        float scale = selected ? SELECTED_SCALE_VALUE : DESELECTED_SCALE_VALUE;

        // The scale goes on itemView, not contentHolder, so the entire cell shrinks.
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    @Override
    protected void bindData(AbstractItem dataSourceItem) {
        itemView.setContentDescription(dataSourceItem.getTitle());

        if (textView != null) {
            textView.setText(dataSourceItem.getTitle());
        }
    }
}

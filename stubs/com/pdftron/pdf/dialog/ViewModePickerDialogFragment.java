// Stand-in for the PDF SDK's view-mode picker (ViewModePickerDialogFragment, not in the tree and not served):
// only its item ids, which a viewer config can hide.
package com.pdftron.pdf.dialog;

public class ViewModePickerDialogFragment {
    public enum ViewModePickerItems {
        ITEM_ID_CONTINUOUS,
        ITEM_ID_TEXT_SIZE,
        ITEM_ID_ROTATION,
        ITEM_ID_USERCROP,
        ITEM_ID_COLORMODE,
        ITEM_ID_REFLOW
    }
}

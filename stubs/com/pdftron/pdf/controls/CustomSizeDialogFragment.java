// Stand-in for com.pdftron.pdf.controls.CustomSizeDialogFragment, the PDF SDK's dialog fragment base (not
// in the tree and not served): a DialogFragment whose dialog fills the window width.
package com.pdftron.pdf.controls;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class CustomSizeDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}

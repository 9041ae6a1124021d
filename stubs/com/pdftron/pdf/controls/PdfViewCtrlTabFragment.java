// Stand-in for com.pdftron.pdf.controls.PdfViewCtrlTabFragment, the PDF SDK's per-document viewer tab (not in
// the tree and not served).
// The SDK's page renderer is not here, so a tab holds no PDFViewCtrl: getPDFViewCtrl() is null.
package com.pdftron.pdf.controls;

import com.pdftron.pdf.PDFViewCtrl;

public class PdfViewCtrlTabFragment {
    private final String tabTag;

    PdfViewCtrlTabFragment(String tabTag) {
        this.tabTag = tabTag;
    }

    public String getTabTag() {
        return tabTag;
    }

    public PDFViewCtrl getPDFViewCtrl() {
        return null;
    }
}

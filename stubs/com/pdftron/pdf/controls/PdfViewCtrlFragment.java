// Stand-in for the PDF SDK's per-document viewer tab (PdfViewCtrlTabFragment, not in the tree and not served).
// The SDK's page renderer is not here, so a tab holds no PDFViewCtrl: getPDFViewCtrl() is null.
package com.pdftron.pdf.controls;

import com.pdftron.pdf.PDFViewCtrl;

public class PdfViewCtrlFragment {
    private final String tabTag;

    PdfViewCtrlFragment(String tabTag) {
        this.tabTag = tabTag;
    }

    public String getTabTag() {
        return tabTag;
    }

    public PDFViewCtrl getPDFViewCtrl() {
        return null;
    }
}

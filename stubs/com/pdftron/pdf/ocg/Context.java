// Stand-in for com.pdftron.pdf.ocg.Context of the PDF SDK (not in the tree and not served): the
// optional-content (layer) context. Only the member PDFViewCtrl reads.
package com.pdftron.pdf.ocg;

public class Context {
    public long handle;
}

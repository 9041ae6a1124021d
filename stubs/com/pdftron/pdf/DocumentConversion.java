// Stand-in for com.pdftron.pdf.DocumentConversion of the PDF SDK (not in the tree and not
// served; its converters are native): a conversion known by its handle, with its status (0 done,
// 1 still running, 2 failed). Only the members PDFViewCtrl uses.
package com.pdftron.pdf;

public class DocumentConversion {
    public final long handle;
    public int status;

    public DocumentConversion(long handle) {
        this.handle = handle;
    }

    public int getConversionStatus() {
        return status;
    }
}

// Stand-in for com.pdftron.filters.Filter of the PDF SDK (not in the tree and not served): a data
// source the native side reads. Only the member PDFViewCtrl reads.
package com.pdftron.filters;

public class Filter {
    public long handle;
}

// Stand-in for com.soldebex.filters.Filter of the renamed PDF SDK (not in the tree and not served): a data
// source the native side reads. Only the member PDFViewCtrl reads.
package com.soldebex.filters;

public class Filter {
    public long handle;
}

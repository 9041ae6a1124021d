// Stand-in for com.pdftron.pdf.Annot of the PDF SDK (not in the tree and not served; its
// annotations live in the native document): an annotation known by its native handle. Only the members
// PDFViewCtrl uses.
package com.pdftron.pdf;

public class Annot {
    public final long mImpl;
    public final Object ref;

    public Annot(long impl, Object ref) {
        this.mImpl = impl;
        this.ref = ref;
    }
}

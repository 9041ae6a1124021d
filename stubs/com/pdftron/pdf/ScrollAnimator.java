// Stand-in for com.pdftron.pdf.ScrollAnimator of the PDF SDK (not in the tree and not served).
// PDFViewCtrl only creates it.
package com.pdftron.pdf;

public class ScrollAnimator {
}

// Stand-in for com.soldebex.pdf.ScrollAnimator of the renamed PDF SDK (not in the tree and not served).
// PDFViewCtrl only creates it.
package com.soldebex.pdf;

public class ScrollAnimator {
}

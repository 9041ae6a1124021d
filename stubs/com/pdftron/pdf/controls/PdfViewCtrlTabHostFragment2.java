// Stand-in for the PDF SDK's second-generation viewer host fragment (PdfViewCtrlTabHostFragment2, not in the
// tree and not served), the type ViewerBuilder2 builds; it works as PdfViewCtrlTabHostFragment does.
package com.pdftron.pdf.controls;

public class PdfViewCtrlTabHostFragment2 extends PdfViewCtrlTabHostFragment {
}

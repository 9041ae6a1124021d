// Stand-in for com.pdftron.pdf.Page of the PDF SDK (its page renderer is native and not here):
// a plain page that knows only its size in PDF points; it draws no content.
package com.pdftron.pdf;

public class Page {
    private final double width;
    private final double height;

    Page(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getPageWidth() {
        return width;
    }

    public double getPageHeight() {
        return height;
    }

    public boolean isValid() {
        return width > 0 && height > 0;
    }

    /** The stand-in pages are never rotated. */
    public int getRotation() {
        return 0;
    }

    public Rect getMediaBox() {
        return new Rect(0, 0, width, height);
    }

    /** Every box of a stand-in page is its media box. */
    public Rect getBox(int type) {
        return getMediaBox();
    }
}

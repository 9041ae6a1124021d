// Stand-in for com.soldebex.pdf.Page of the renamed PDF SDK (its page renderer is native and not here):
// a plain page that knows only its size in PDF points; it draws no content.
package com.soldebex.pdf;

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
}

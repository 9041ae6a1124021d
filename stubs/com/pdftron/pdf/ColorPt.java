// Stand-in for com.pdftron.pdf.ColorPt of the PDF SDK (not in the tree and not served): a colour
// as red, green and blue components from 0 to 1.
package com.pdftron.pdf;

public class ColorPt {
    private final double red;
    private final double green;
    private final double blue;
    // the native colour's handle, when the colour came from the native side
    public long handle;
    public long mImpl;

    public ColorPt(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public double get(int component) {
        return component == 0 ? red : component == 1 ? green : blue;
    }

    /** A colour known only by its native handle; its components read 0. */
    public ColorPt(long impl) {
        this(0, 0, 0);
        handle = impl;
        mImpl = impl;
    }
}

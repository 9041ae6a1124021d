// Stand-in for com.pdftron.pdf.Rect of the PDF SDK (not in the tree and not served): a rectangle
// in PDF page coordinates.
package com.pdftron.pdf;

public class Rect {
    private double x1;
    private double y1;
    private double x2;
    private double y2;

    public Rect() {
    }

    public Rect(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getWidth() {
        return Math.abs(x2 - x1);
    }

    public double getHeight() {
        return Math.abs(y2 - y1);
    }

    public void set(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** A rect the native side made, by its handle; the stand-in holds no native rects, so it reads empty. */
    public static Rect create(long handle) {
        return new Rect();
    }
}

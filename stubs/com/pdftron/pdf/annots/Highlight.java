// Stand-in for com.pdftron.pdf.annots.Highlight of the PDF SDK (not in the tree and not served):
// a highlight annotation over a rectangle of a document, with its colour; the stand-in draws nothing.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.ColorPt;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.Rect;

public class Highlight {
    private Rect rect;
    private ColorPt color;
    private int colorComponents;

    public Highlight() {
    }

    public static Highlight create(PDFDoc doc, Rect rect) {
        Highlight highlight = new Highlight();
        highlight.rect = rect;
        return highlight;
    }

    public Rect getRect() {
        return rect;
    }

    public void setColor(ColorPt color, int components) {
        this.color = color;
        this.colorComponents = components;
    }

    public ColorPt getColor() {
        return color;
    }
}

// Stand-in for com.pdftron.pdf.TextExtractor of the PDF SDK (not in the tree and not served; its
// text extraction is native). The stand-in's pages are plain pages without content, so a page it is given
// holds no words and no lines: getWordCount() is 0 and getFirstLine() is not valid.
package com.pdftron.pdf;

public class TextExtractor {
    private Page page;

    public void begin(Page page) {
        this.page = page;
    }

    public int getWordCount() {
        return 0;
    }

    public Line getFirstLine() {
        return new Line();
    }

    public void destroy() {
        page = null;
    }

    /** A line of text; the stand-in has none, so every line it hands out is past the end. */
    public static class Line {
        public boolean isValid() {
            return false;
        }

        public Line getNextLine() {
            return new Line();
        }

        public Word getFirstWord() {
            return new Word();
        }

        public Rect getBBox() {
            return new Rect(0, 0, 0, 0);
        }
    }

    /** A word of a line; past the end like the lines. */
    public static class Word {
        public boolean isValid() {
            return false;
        }

        public String getString() {
            return "";
        }

        public Word getNextWord() {
            return new Word();
        }
    }
}

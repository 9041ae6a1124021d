// Stand-in for com.pdftron.common.PDFNetException, the exception of the PDF SDK (not in the
// tree and not served): thrown when the stand-in document cannot be read. Unchecked in the stand-in:
// PDFViewCtrl catches it around SDK calls whose native throws the stand-ins do not declare.
package com.pdftron.common;

public class PDFNetException extends RuntimeException {
    public PDFNetException(String message) {
        super(message);
    }

    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The SDK's form: a condition, the native line, and where it was thrown. */
    public PDFNetException(String condition, long line, String file, String function, String message) {
        super(message == null || message.isEmpty() ? condition : message);
    }
}

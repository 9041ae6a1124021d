// Stand-in for com.soldebex.common.PDFNetException, the exception of the renamed PDF SDK (not in the
// tree and not served): thrown when the stand-in document cannot be read.
package com.soldebex.common;

public class PDFNetException extends Exception {
    public PDFNetException(String message) {
        super(message);
    }

    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for com.pdftron.pdf.Convert of the PDF SDK (not in the tree and not served; its
// converters are native). The stand-in converts nothing: a conversion of a PDF file is done at once, a
// conversion of anything else fails. Only the members PDFViewCtrl uses.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;

import internal.pdf.view.ConversionOptions;
import internal.pdf.view.DocRenderer;

import java.util.HashMap;
import java.util.Map;

public class Convert {
    static final Map<Long, String> PATHS = new HashMap<>();
    static long nextHandle = 1L;

    /** A handle for the conversion of the file at the path. */
    public static synchronized long UniversalConversion(String path, long options) throws PDFNetException {
        long handle = nextHandle++;
        PATHS.put(handle, path);
        return handle;
    }

    /** A conversion of a stream read through the renderer; the stand-in cannot convert streams. */
    public static DocumentConversion fromFilter(DocRenderer renderer, ConversionOptions options) throws PDFNetException {
        DocumentConversion conversion = new DocumentConversion(0L);
        conversion.status = 2;
        return conversion;
    }
}

// Stand-in for com.pdftron.sdf.SecurityHandler of the PDF SDK (not in the tree and not served).
// The stand-in documents are never encrypted, so there is no handler (handle 0). Only the members
// PDFViewCtrl calls.
package com.pdftron.sdf;

public class SecurityHandler {
    public final long handle;
    public final Object doc;

    public SecurityHandler(long handle, Object doc) {
        this.handle = handle;
        this.doc = doc;
    }

    public long getHandle() {
        return handle;
    }

    /** No handler grants anything. */
    public static boolean GetPermission(long handle, int permission) {
        // Always false here, unlike the SDK, which checks permissions.
        return false;
    }
}

// Stand-in for the PDF SDK's resource cleanup that the document-intent screen (ExternalPdfActivity) calls
// when it closes (package `cleanup`, a shrunk name taken for the SDK's; not in the tree and not served).
// The SDK stand-ins hold no native documents or caches between screens, so there is nothing to release.
package cleanup;

public final class CleanupManager {
    private CleanupManager() {
    }

    public static void release() {
    }
}

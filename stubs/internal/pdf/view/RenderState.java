// Stand-in for RenderState, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

/** Render state of a download holder: whether a render is pending for it. */
public class RenderState {
    public static final java.util.Map<Object, Boolean> pending = new java.util.WeakHashMap<>();

    public static void setPending(Object holder, boolean isPending) {
        pending.put(holder, isPending);
    }
}

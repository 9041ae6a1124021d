// Stand-in for com.pdftron.pdf.ActionParameter of the PDF SDK (not in the tree and not served):
// an action with the native parameters it runs with. Only the members PDFViewCtrl uses.
package com.pdftron.pdf;

public class ActionParameter {
    public final long mImpl;
    public final Action mAction;

    public ActionParameter(Action action) {
        this.mAction = action;
        this.mImpl = action.mImpl;
    }
}

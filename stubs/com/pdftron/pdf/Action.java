// Stand-in for com.pdftron.pdf.Action of the PDF SDK (not in the tree and not served; actions
// live in the native document). The stand-in documents carry no action chains: every action reads as a
// go-to action (type 0) with no next action. Only the members PDFViewCtrl uses.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;

public class Action {
    public final long mImpl;

    public final Object ref;

    public Action(long impl, Object ref) {
        this.mImpl = impl;
        this.ref = ref;
    }

    public Obj getSDFObj() throws PDFNetException {
        return Obj.create(mImpl, this);
    }

    public static int GetType(long action) throws PDFNetException {
        return 0;
    }

    public static long GetNext(long action) throws PDFNetException {
        return 0L;
    }
}

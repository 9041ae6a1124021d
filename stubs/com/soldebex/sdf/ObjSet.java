// Stand-in for com.soldebex.sdf.ObjSet of the renamed PDF SDK (not in the tree and not served): makes
// free-standing stand-in objects (see Obj). Only the members PDFViewCtrl calls.
package com.soldebex.sdf;

import com.soldebex.common.PDFNetException;

public class ObjSet {
    public ObjSet() throws PDFNetException {
    }

    /** A new empty dictionary. */
    public Obj createObj() throws PDFNetException {
        return new Obj(Obj.newDict(), this);
    }
}

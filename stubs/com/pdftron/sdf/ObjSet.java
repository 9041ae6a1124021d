// Stand-in for com.pdftron.sdf.ObjSet of the PDF SDK (not in the tree and not served): makes
// free-standing stand-in objects (see Obj). Only the members PDFViewCtrl calls.
package com.pdftron.sdf;

import com.pdftron.common.PDFNetException;

public class ObjSet {
    public ObjSet() throws PDFNetException {
    }

    /** A new empty dictionary. */
    public Obj createObj() throws PDFNetException {
        return new Obj(Obj.newDict(), this);
    }
}

// Stand-in for com.pdftron.pdf.ExternalAnnotManager of the PDF SDK (not in the tree and not
// served): an undo/redo history of annotation changes kept outside the document. The stand-in keeps the
// hints of the changes it is told about. Only the members PDFViewCtrl uses.
package com.pdftron.pdf;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class ExternalAnnotManager {
    static final Map<Long, ExternalAnnotManager> MANAGERS = new HashMap<>();

    public final long impl;
    final ArrayDeque<String> undo = new ArrayDeque<>();
    final ArrayDeque<String> redo = new ArrayDeque<>();

    /** The manager the native view made, known by its handle. */
    public ExternalAnnotManager(long impl) {
        synchronized (MANAGERS) {
            this.impl = impl;
            MANAGERS.put(impl, this);
        }
    }

    /** Undoes the last change and gives its hint; "" when there is nothing to undo. */
    public static String Undo(long impl) {
        ExternalAnnotManager manager = MANAGERS.get(impl);
        if (manager == null || manager.undo.isEmpty()) {
            return "";
        }
        String hint = manager.undo.pop();
        manager.redo.push(hint);
        return hint;
    }

    /** Redoes the last undone change and gives its hint; "" when there is nothing to redo. */
    public static String Redo(long impl) {
        ExternalAnnotManager manager = MANAGERS.get(impl);
        if (manager == null || manager.redo.isEmpty()) {
            return "";
        }
        String hint = manager.redo.pop();
        manager.undo.push(hint);
        return hint;
    }
}

// Stand-in for com.pdftron.sdf.DictIterator of the PDF SDK (not in the tree and not served):
// walks the entries of a stand-in dictionary (see Obj). Only the members PDFViewCtrl calls.
package com.pdftron.sdf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DictIterator {
    static final Map<Long, DictIterator> OPEN = new java.util.HashMap<>();

    public final long handle;
    final Obj dict;
    final List<String> keys = new ArrayList<>();
    int position;

    DictIterator(Obj dict) {
        this.dict = dict;
        Map<String, Long> entries = Obj.dict(dict.handle);
        if (entries != null) {
            keys.addAll(entries.keySet());
        }
        handle = Obj.store(this);
        OPEN.put(handle, this);
    }

    public boolean hasNext() {
        return position < keys.size();
    }

    public Obj key() {
        return new Obj(Obj.store(keys.get(position)), dict.ref);
    }

    public Obj value() {
        Map<String, Long> entries = Obj.dict(dict.handle);
        return new Obj(entries.get(keys.get(position)), dict.ref);
    }

    public static void Next(long handle) {
        DictIterator iterator = OPEN.get(handle);
        if (iterator != null) {
            iterator.position++;
        }
    }
}

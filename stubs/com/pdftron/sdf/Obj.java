// Stand-in for com.pdftron.sdf.Obj of the PDF SDK (not in the tree and not served; its object
// model is native). Objects live in a table in memory, keyed by handle: a dictionary maps keys to
// the handles of its entries; a string or number entry holds its value. Only the members PDFViewCtrl
// calls.
package com.pdftron.sdf;

import com.pdftron.common.PDFNetException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Obj {
    static final Map<Long, Object> VALUES = new HashMap<>();
    static long nextHandle = 1L;

    public final long handle;
    public final Object ref;

    Obj(long handle, Object ref) {
        this.handle = handle;
        this.ref = ref;
    }

    static synchronized long store(Object value) {
        long handle = nextHandle++;
        VALUES.put(handle, value);
        return handle;
    }

    static synchronized long newDict() {
        return store(new LinkedHashMap<String, Long>());
    }

    @SuppressWarnings("unchecked")
    static synchronized Map<String, Long> dict(long handle) {
        Object value = VALUES.get(handle);
        return value instanceof Map ? (Map<String, Long>) value : null;
    }

    /** The object for a handle; null for handle 0 (no object). */
    public static Obj create(long handle, Object ref) throws PDFNetException {
        return handle == 0L ? null : new Obj(handle, ref);
    }

    /** The handle of the dictionary entry, or 0 when there is none. */
    public static synchronized long FindObj(long dictHandle, String key) {
        Map<String, Long> dict = dict(dictHandle);
        Long entry = dict == null ? null : dict.get(key);
        return entry == null ? 0L : entry;
    }

    public static synchronized long PutString(long dictHandle, String key, String value) {
        return put(dictHandle, key, store(value));
    }

    public static synchronized long PutString(long dictHandle, String key, byte[] value) {
        return put(dictHandle, key, store(new String(value, java.nio.charset.StandardCharsets.ISO_8859_1)));
    }

    public static synchronized long PutNumber(long dictHandle, String key, double value) {
        return put(dictHandle, key, store(value));
    }

    public static synchronized long PutDict(long dictHandle, String key) {
        return put(dictHandle, key, newDict());
    }

    static long put(long dictHandle, String key, long entry) {
        Map<String, Long> dict = dict(dictHandle);
        if (dict != null) {
            dict.put(key, entry);
        }
        return entry;
    }

    public String getAsPDFText() {
        Object value = VALUES.get(handle);
        return value == null || value instanceof Map ? "" : String.valueOf(value);
    }

    public String getName() {
        return getAsPDFText();
    }

    public Obj putString(String key, String value) throws PDFNetException {
        return create(PutString(handle, key, value), ref);
    }

    public DictIterator getDictIterator() {
        return new DictIterator(this);
    }
}

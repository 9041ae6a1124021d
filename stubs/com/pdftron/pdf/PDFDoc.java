// Stand-in for com.pdftron.pdf.PDFDoc of the PDF SDK (not in the tree and not served; its
// parser and renderer are native). Opens the file the app hands it and reads its page tree with a small
// parse of the PDF objects: the page count and each page's MediaBox (inherited from the parent /Pages
// node when the page has none). Object streams are not decoded.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFDoc {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern TYPE_PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    // US Letter, the default page size when no MediaBox is found
    private static final double[] DEFAULT_BOX = {0, 0, 612, 792};

    private final String filePath;
    private final List<Page> pages = new ArrayList<>();
    private boolean closed;
    // the stand-in has no native document; its handle is 0
    public long handle;
    public long mImpl;

    /** A document the native side opened, known only by its handle; the stand-in reads no pages from it. */
    public PDFDoc(long impl) {
        this.filePath = null;
        handle = impl;
        mImpl = impl;
    }

    public PDFDoc(String filePath) throws PDFNetException {
        this.filePath = filePath;
        String text;
        try {
            text = new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new PDFNetException("Cannot open " + filePath, e);
        }
        if (!text.startsWith("%PDF")) {
            throw new PDFNetException("Not a PDF file: " + filePath);
        }
        Map<Integer, String> objects = new HashMap<>();
        Matcher m = OBJ.matcher(text);
        while (m.find()) {
            objects.put(Integer.parseInt(m.group(1)), m.group(3));
        }
        Integer root = null;
        for (Map.Entry<Integer, String> e : objects.entrySet()) {
            String body = e.getValue();
            if (body.matches("(?s).*/Type\\s*/Pages(?![A-Za-z]).*") && !PARENT.matcher(body).find()) {
                root = e.getKey();
                break;
            }
        }
        if (root == null) {
            throw new PDFNetException("No page tree in " + filePath);
        }
        collect(objects, root, DEFAULT_BOX, 0);
    }

    private void collect(Map<Integer, String> objects, int num, double[] inherited, int depth) {
        String body = objects.get(num);
        if (body == null || depth > 64) return;
        double[] box = inherited;
        Matcher mb = MEDIA_BOX.matcher(body);
        if (mb.find()) {
            box = new double[]{Double.parseDouble(mb.group(1)), Double.parseDouble(mb.group(2)),
                    Double.parseDouble(mb.group(3)), Double.parseDouble(mb.group(4))};
        }
        if (TYPE_PAGE.matcher(body).find()) {
            pages.add(new Page(Math.abs(box[2] - box[0]), Math.abs(box[3] - box[1])));
            return;
        }
        Matcher kids = KIDS.matcher(body);
        if (kids.find()) {
            Matcher ref = REF.matcher(kids.group(1));
            while (ref.find()) {
                collect(objects, Integer.parseInt(ref.group(1)), box, depth + 1);
            }
        }
    }

    public String getFileName() {
        return filePath;
    }

    public int getPageCount() throws PDFNetException {
        checkOpen();
        return pages.size();
    }

    /** Pages are numbered from 1; null when the number is out of range. */
    public Page getPage(int pageNumber) throws PDFNetException {
        checkOpen();
        if (pageNumber < 1 || pageNumber > pages.size()) return null;
        return pages.get(pageNumber - 1);
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() throws PDFNetException {
        if (closed) throw new PDFNetException("Document is closed");
    }

    /** The stand-in reads only unencrypted files, so an open document is always unlocked. */
    public boolean isUnlocked() {
        return !closed;
    }

    /** Unencrypted documents take no password. */
    public boolean initStdSecurityHandler(String password) {
        return false;
    }

    /** The stand-in documents have no security handler (handle 0). */
    public static long GetSecurityHandler(long doc) {
        return 0L;
    }
}

// Stand-in for the PDF SDK's document file record (FileInfo, not in the tree and not served), the type of the
// viewer host's tab-paused callback; the stand-in viewer never pauses a tab, so nothing builds one.
package com.pdftron.pdf.model;

public class FileInfo {
}

// Stand-in for FolioReader's text-selection listener (the EPUB reader library; not served): the reader
// (com.folioreader.FolioReader) hands the text a reader picks to the screen that opened the book. The library's
// repository has no such listener (its own is OnHighlightListener, told of highlights), so it is named by its use.
package com.folioreader

interface TextSelectionListener {
    fun onTextSelected(text: String)
}

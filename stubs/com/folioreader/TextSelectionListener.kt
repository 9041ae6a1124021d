// Stand-in for FolioReader's text-selection listener (`z5.b_2`, shrunk name; not served): the reader
// (com.folioreader.FolioReader) hands the text a reader picks to the screen that opened the book. The library's
// repository has no such listener (its own is OnHighlightListener, told of highlights), so the shrunk name stays.
package z5

interface b_2 {
    fun C1(text: String)
}

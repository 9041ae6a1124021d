// Stand-in for FolioReader's text-selection listener (`z5.b_2`, shrunk name; obfuscation.md: FolioReader's
// listener, likely; not served): the reader hands the text a reader picks to the screen that opened the book.
package z5

interface b_2 {
    fun C1(text: String)
}

/*
 * Ties a page number and its text to a mutable list of PDFTron Highlight annotations.
 */
package com.quanetia.magtapp.data.db.model

import com.pdftron.pdf.annots.Highlight

data class ReadingLines(
    val page: Int,
    val text: String,
    val annotations: MutableList<Highlight>
)

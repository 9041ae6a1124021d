/*
 * Bundles a line position with ReadingLines and highlight and reading-mode flags.
 */
package com.quanetia.magtapp.data.db.model

data class PdfPlayerListenerBus(
    var position: Int,
    val isHighlight: Boolean = true,
    val listOfLines: List<ReadingLines>,
    var isReadingModeOn : Boolean = false)

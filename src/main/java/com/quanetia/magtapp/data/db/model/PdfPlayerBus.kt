/*
 * Holds a reading-mode flag, on by default, plus an optional action.
 */
package com.quanetia.magtapp.data.db.model

data class PdfPlayerBus (
    val isReadingModeOn :Boolean  = true,
    val action : String? = null
)

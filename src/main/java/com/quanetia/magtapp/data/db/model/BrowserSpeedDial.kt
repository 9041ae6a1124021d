/*
 * One speed-dial entry pairing a non-null url with its title.
 */
package com.quanetia.magtapp.data.db.model

data class BrowserSpeedDial(
            val url: String,
            val title: String,
    )

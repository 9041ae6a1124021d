/*
 * Pairs a tab's fragment with its title and two optional bitmaps, one of them an icon.
 */
package com.quanetia.magtapp.data.db.entity

import android.graphics.Bitmap
import tab.TabFragment

data class TabItem(
    var title: String,
    var bitmap: Bitmap?,
    var icon: Bitmap?,
    val fragment: TabFragment
)

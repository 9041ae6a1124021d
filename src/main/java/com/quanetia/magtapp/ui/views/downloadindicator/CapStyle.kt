/*
 * Lists the three stroke end shapes a caller can choose between.
 */
package com.quanetia.magtapp.ui.views.downloadindicator

enum class CapStyle {
    ROUND,
    BUTT,
    SQUARE
}

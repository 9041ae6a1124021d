/*
 * Forwards the two link getters to AppDirectories, so both URLs are read from there on each call.
 */
package utils

import app.util3.AppDirectories

/** The settings screen's first and second link rows: the tutorial and the contact pages. */
object AppUrls {
    fun firstLinkUrl() = AppDirectories.tutorialUrl
    fun secondLinkUrl() = AppDirectories.contactUrl
}

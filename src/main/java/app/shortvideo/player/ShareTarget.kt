/*
 * Enumerates the destinations a short video can be shared to or saved to.
 */
package app.shortvideo.player

enum class ShareTarget {
    Share, Download, Facebook, Whatsapp, Instagram
}

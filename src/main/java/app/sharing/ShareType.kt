/*
 * Names the four destinations a shared file can go to.
 */
package app.sharing

/**
 * Where StorageUtils.shareFile sends a file: the system chooser (Share) or straight to one app.
 */
enum class ShareType {
    Share, Facebook, Whatsapp, Instagram
}

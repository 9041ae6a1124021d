/*
 * Each dialog option maps to one method that takes the link's URL; reportNews also takes the
 * story's title. The implementing screen decides what each action does.
 */
package browser

/**
 * The actions of the link options dialog (app.docs.dialog.LinkOptionsDialog) as the screen that
 * shows it carries them out: a link or an image opened in a new or incognito tab, copied, shared or
 * downloaded, a top site removed from the speed dial or the most visited list, and a news story
 * reported.
 */
interface BrowserCallbacks {
    fun openImageInNewTab(url: String)
    fun downloadImage(url: String)
    fun openInNewTab(url: String)
    fun openInIncognitoTab(url: String)
    fun copyLink(url: String)
    fun downloadLink(url: String)
    fun shareLink(url: String)
    fun removeFromSpeedDial(url: String)
    fun deleteFromMostVisited(url: String)
    fun reportNews(url: String, title: String)
}

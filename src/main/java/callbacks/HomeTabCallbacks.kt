/*
 * None of the methods has a body, so an implementer answers all seven; the boolean arguments carry
 * the new dark-mode and full-screen state.
 */
package callbacks

import com.quanetia.magtapp.data.db.entity.News

/**
 * What the dashboard's home tab (HomeTabFragment) answers: the music player starting, a news story
 * chosen for its link options, the dark-mode prompt, the news list's loading state, full screen,
 * and the tab being ready.
 */
interface HomeTabCallbacks {
    fun onMusicStarted()
    fun onNewsClicked(news: News)
    fun showDarkModeDialog(isEnabled: Boolean)
    fun setFullScreen(isFull: Boolean)
    fun showDocumentLoading()
    fun hideDocumentLoading()
    fun onReady()
}

package offline

import com.quanetia.magtapp.data.db.entity.WordObject

/**
 * Words the app stores in its word table on the home tab's first showing (HomeTabFragment's
 * loadFakeWordData saves each through BrowserViewModel.saveWord and then sets
 * "pref_key_fack_word").
 */
object OfflineDataSource {

    /**
     * The seed words. The app ships none in this tree, so the list is empty and the home tab's
     * seeding stores nothing.
     */
    fun fakeWords(): List<WordObject> = emptyList()
}

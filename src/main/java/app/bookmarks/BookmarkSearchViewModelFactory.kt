/*
 * Gives a ViewModelProvider a bookmark search view model built with the held DAO; it ignores
 * modelClass and always returns that type.
 */
package app.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao

class BookmarkSearchViewModelFactory(
    private val historyDao: MagBookmarkDao
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookmarkSearchViewModel(historyDao) as T
    }

}

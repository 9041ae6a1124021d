/*
 * Holds LiveData for a single translation and for a list of translation strings, which callers can
 * reset to null, and keeps a coroutine scope that is supplied from outside. The object registers
 * itself as the translation listener of a strategy built at construction time.
 */
package app.network

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.offline.TranslationOfflineDataSource
import com.quanetia.magtapp.data.data_source.network.TranslationStrategy
import com.quanetia.magtapp.data.db.entity.Translation
import kotlinx.coroutines.CoroutineScope

class OnlineTranslationDataSource(
    offlineDataSource: TranslationOfflineDataSource,
    private val context: Application
) : TranslationStrategy.TranslationListener{

    private val translationListLiveData = MutableLiveData<List<String>>()

    init {
        // Passes this object as the listener together with the application; the created strategy
        // is not kept in a field.
        TranslationStrategy(this,context)
    }

    private val translationLiveData = MutableLiveData<Translation>()
    /**
     * Stays null until setScope is called.
     */
    private var scope: CoroutineScope? = null

    fun clearTranslation() {
        // postValue lets this run off the main thread; observers get null once the main thread
        // applies the update.
        translationLiveData.postValue(null)
    }

    fun clearTranslationList() {
        translationListLiveData.postValue(null)
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun observeStatus(translatedText: MutableLiveData<Int>) {

    }
}

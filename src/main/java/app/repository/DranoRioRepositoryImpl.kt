/*
 * Answers both MagNote lookups from the offline source and returns its LiveData directly.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.data.offline.DranoRioOfflineDataSource
import app.network.MagTappRepository
import com.quanetia.magtapp.data.db.entity.MagNote
import com.quanetia.magtapp.data.db.entity.MagNoteCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DranoRioRepositoryImpl(dranoRioNetworkDataSource: MagTappRepository,  dranoRioOfflineDataSource: DranoRioOfflineDataSource)
    : DranoRioRepository {

    private val networkSource = dranoRioNetworkDataSource
    private val offlineSource = dranoRioOfflineDataSource

    override suspend fun getAllMagNoteCategory(): LiveData<List<MagNoteCategory>> {
        // The offline category call runs on the IO dispatcher, off the caller's thread. The
        // LiveData it yields is then returned to the caller.
        return withContext(Dispatchers.IO){
            return@withContext offlineSource.getMagNoteCategories()
        }
    }

    override suspend fun getDranoRio(): LiveData<List<MagNote>> {
        // Unlike the category lookup, this call runs on whichever dispatcher the caller is using.
        return offlineSource.getDranoRio()
    }
}

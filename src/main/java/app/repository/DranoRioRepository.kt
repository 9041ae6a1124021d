/*
 * Declares suspend lookups that return LiveData lists of MagNote categories and MagNote entries.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.db.entity.MagNote
import com.quanetia.magtapp.data.db.entity.MagNoteCategory

interface DranoRioRepository {
    suspend fun getAllMagNoteCategory(): LiveData<List<MagNoteCategory>>
    suspend fun getDranoRio(): LiveData<List<MagNote>>

}

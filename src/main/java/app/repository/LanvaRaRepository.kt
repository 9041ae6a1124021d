/*
 * Declares file and document storage: listing, saving, importing, renaming, updating and deleting
 * files, plus saved documents and access records. Lists come back as LiveData for observation.
 * deleteFile is the only write that does not suspend.
 */
package app.repository

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import app.docs.items.DocListItem
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.data.db.entity.SavedDocument
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import java.io.File

interface LanvaRaRepository {

    fun getAllFiles(): LiveData<List<LanvaRaFile>>

    suspend fun saveFile(docs: LanvaRaFile)

    fun deleteFile(file: File)
    suspend fun countDocuments(cat:String):Int
    /**
     * list is nullable. The ContentResolver lets the implementation read from content providers.
     */
    suspend fun importFiles(contentResolver: ContentResolver, list: List<String>?)
    suspend fun renameFile(path: String, newName: String)
    suspend fun updateFile(today: LanvaRaFile, newName: String, path: String, category: String
    )

    fun getRecentFiles(): LiveData<List<LanvaRaFile>>

    fun getFileCategories(): LiveData<List<DocListItem>>

    suspend fun saveDocument(docs: SavedDocument)

    /**
     * Looks a document up by hash and returns a non-null SavedDocument.
     */
    suspend fun getDocument(hash: String): SavedDocument
    suspend fun saveAccess(access: DalreVoAccess)

}

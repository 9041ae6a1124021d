/*
 * Stores MagNote rows and offers single and batch deletes by id, insert or update, and a
 * five-column text search. Two reads list pinned notes first and the newest first within each
 * group.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanetia.magtapp.data.db.entity.MagNote
import java.util.ArrayList

@androidx.room.Dao
interface MagNoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(note: MagNote) : Long

    @Query("DELETE FROM MagNote where id = :id")
    fun deleteNote(id : Int)

    /**
     * Deletes every id in the list in one statement.
     */
    @Query("DELETE FROM MagNote where id in (:id)")
    fun deleteNote(id : ArrayList<Int>)

    @Query("Select * from MagNote where id =:id")
    fun getCurrentNote(id : Int) : MagNote

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNote(note: MagNote)

    /**
     * Matches the query anywhere in title, note, tags, originalText or translatedText. The
     * spellings timestamp and timeStamp name the same column, since SQLite ignores identifier
     * case.
     */
    @Query("SELECT * FROM MagNote " +
            "Where title Like '%'|| :query ||'%' " +
            "or note Like '%'||:query||'%' " +
            "or tags Like '%'||:query||'%' " +
            "or originalText Like '%'||:query||'%' " +
            "or translatedText Like '%'||:query||'%' " +
            "order by timestamp desc " )
    fun searchNote(query:String) : List<MagNote>

    /**
     * isPinned desc puts pinned notes (1) above the rest. The LiveData read below uses the same
     * ordering.
     */
    @Query("SELECT * FROM MagNote " +
            "order by isPinned desc,timeStamp desc " )
    fun getAllPagedNotes() : DataSource.Factory<Int,MagNote>

    @Query("SELECT * FROM MagNote " +
            "order by isPinned desc,timeStamp desc " )
    fun getAllNotes() : LiveData<List<MagNote>>

}

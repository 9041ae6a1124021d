/*
 * Built from the database like the other DAOs but never reads it, and its converter list is empty.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.RoomDatabase

/** MNotesAttachmentsDao declares no queries, so its implementation only holds the database. */
class MNotesAttachmentsDao_Impl(@Suppress("unused") private val __db: RoomDatabase) : MNotesAttachmentsDao {

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

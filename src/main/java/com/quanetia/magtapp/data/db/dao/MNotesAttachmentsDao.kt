/*
 * Registers a Room DAO interface that declares no queries or write methods.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.Dao

@Dao
interface MNotesAttachmentsDao

/*
 * Holds only the database handle and reports, through getRequiredConverters, that it needs no type
 * converters.
 */
package app.data.user

import androidx.room.RoomDatabase

/** UserDao declares no queries, so its implementation only holds the database. */
class UserDao_Impl(@Suppress("unused") private val __db: RoomDatabase) : UserDao {

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

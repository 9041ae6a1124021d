package app.data.user

import androidx.room.Dao

/**
 * DAO of the UserInfo table. The signed-in user is kept through GenericDataProvider, so no caller
 * queries this table yet.
 */
@Dao
interface UserDao

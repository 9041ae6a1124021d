package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagGameDao
import org.kodein.di.TypeReference

/**
 * Declares no members; only the MagGameDao type argument sets it apart.
 */
class MagGameDaoTypeRefForMagGameAndSavedWord : TypeReference<MagGameDao>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagSavedWordDao
import org.kodein.di.TypeReference

/**
 * Declares no members; its MagSavedWordDao type argument is all it carries.
 */
class MagSavedWordDaoTypeRefForMagGameAndSavedWord : TypeReference<MagSavedWordDao>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import org.kodein.di.TypeReference

/**
 * Empty subclass; its MagNoteCategoryDao type argument is its only content.
 */
class MagNoteCategoryDaoTypeRef : TypeReference<MagNoteCategoryDao>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import s40.y_2

/**
 * Empty subclass; the MagNoteCategoryDao type argument is all it carries.
 */
class MagNoteCategoryDaoTypeRef : y_2<MagNoteCategoryDao>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import s40.y_2

/**
 * Fixes MagNoteCategoryDao as the type argument recorded in this supertype.
 */
internal class MagNoteCategoryDaoTypeToken : y_2<MagNoteCategoryDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import s40.y_2

/**
 * Subclassing fixes ItemStatusDao as a superclass type argument that reflection can read.
 */
class ItemStatusDaoTypeToken : y_2<ItemStatusDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CategoryDao
import s40.y_2

/**
 * Type key whose generic argument CategoryDao names the binding looked up.
 */
class CategoryDaoTypeToken : y_2<CategoryDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CategoryDao
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to CategoryDao.
 */
class CategoryDaoTypeToken : y_2<CategoryDao>()

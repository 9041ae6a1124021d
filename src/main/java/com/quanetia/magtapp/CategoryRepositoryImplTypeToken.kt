package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import s40.y_2

/**
 * Subclassing fixes CategoryRepositoryImpl as a superclass type argument that reflection can read.
 */
class CategoryRepositoryImplTypeToken : y_2<CategoryRepositoryImpl>()

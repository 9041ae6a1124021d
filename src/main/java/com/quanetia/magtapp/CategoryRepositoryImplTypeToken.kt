/*
 * Subclassing fixes CategoryRepositoryImpl as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import org.kodein.di.TypeReference

class CategoryRepositoryImplTypeToken : TypeReference<CategoryRepositoryImpl>()

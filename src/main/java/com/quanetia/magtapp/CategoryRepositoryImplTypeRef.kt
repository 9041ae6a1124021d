/*
 * Declares no members; the CategoryRepositoryImpl type argument sets it apart.
 */
package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import org.kodein.di.TypeReference

class CategoryRepositoryImplTypeRef : TypeReference<CategoryRepositoryImpl>() {
}

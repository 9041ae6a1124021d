package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import s40.y_2

/**
 * Carries no members; only the CategoryRepositoryImpl type argument distinguishes it.
 */
class CategoryRepositoryImplTypeRef : y_2<CategoryRepositoryImpl>() {
}

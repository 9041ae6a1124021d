package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import kotlin.jvm.internal.Lambda
import s40.c0_2
import v40.m_2

/**
 * Builds a CategoryRepositoryImpl from two lookups. The order must match the constructor: the
 * category data source first, then the Application.
 */
object SingletonPairFactory : Lambda<CategoryRepositoryImpl>(1),
    (m_2) -> CategoryRepositoryImpl {
    /**
     * Each lookup passes null as its second argument, the same as every other factory here.
     */
    override fun invoke(p: m_2): CategoryRepositoryImpl {
        return CategoryRepositoryImpl(
            p.c().a(
                c0_2.c(
                    GetCategoryDataSourceTypeToken()),
                null),
            p.c().a(
                c0_2.c(
                    ApplicationTypeToken()),
                null))
    }
}

/*
 * Creates a CategoryRepositoryImpl for a Kodein binding from two untagged lookups, typed by
 * GetCategoryDataSourceTypeToken and ApplicationTypeToken instead of nested TypeReference classes.
 */
package com.quanetia.magtapp

import app.videocourse.category.CategoryRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object SingletonPairFactory : Lambda<CategoryRepositoryImpl>(1),
    (NoArgSimpleBindingKodein<*>) -> CategoryRepositoryImpl {
    override fun invoke(p: NoArgSimpleBindingKodein<*>): CategoryRepositoryImpl {
        // Both lookups pass a null tag, so only untagged bindings of those types match.
        return CategoryRepositoryImpl(
            p.dkodein.Instance(
                TT(
                    GetCategoryDataSourceTypeToken()),
                null),
            p.dkodein.Instance(
                TT(
                    ApplicationTypeToken()),
                null))
    }
}

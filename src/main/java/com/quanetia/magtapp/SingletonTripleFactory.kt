/*
 * Wires a DalleTecRepositoryImpl for a Kodein binding on top of a DalleTecOnlineDataSource, the
 * RecentQuizRepository and the Application. Its first dependency is the type
 * SingletonRepoTripleFactory constructs, so resolving it can chain into that lambda when it backs
 * the DalleTecOnlineDataSource binding.
 */
package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import app.dalletec.DalleTecRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a DalleTecRepositoryImpl from three lookups, resolved in constructor parameter order.
 */
object SingletonTripleFactory : Lambda<DalleTecRepositoryImpl>(1),
    (NoArgSimpleBindingKodein<*>) -> DalleTecRepositoryImpl {
    /**
     * Requests DalleTecOnlineDataSource itself, so an untagged binding of exactly that type must
     * exist.
     */
    class TripleFirstArg : TypeReference<DalleTecOnlineDataSource>()

    class TripleSecondArg : TypeReference<RecentQuizRepository>()

    class TripleThirdArg : TypeReference<Application>()

    override fun invoke(p: NoArgSimpleBindingKodein<*>): DalleTecRepositoryImpl {
        return DalleTecRepositoryImpl(
            p.dkodein.Instance(
                TT(
                    TripleFirstArg()),
                null),
            p.dkodein.Instance(
                TT(
                    TripleSecondArg()),
                null),
            p.dkodein.Instance(
                TT(
                    TripleThirdArg()),
                null))
    }
}

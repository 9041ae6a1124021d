/*
 * Supplies a DalleTecOnlineDataSource to a Kodein binding by combining the untagged TappService,
 * RecentQuizRepository and Application instances. SingletonTripleFactory resolves a
 * DalleTecOnlineDataSource as its first dependency, which is the type this lambda builds.
 */
package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a DalleTecOnlineDataSource from three lookups.
 */
object SingletonRepoTripleFactory : Lambda<DalleTecOnlineDataSource>(1),
    (NoArgSimpleBindingKodein<*>) -> DalleTecOnlineDataSource {
    class RepoTappServiceArg : TypeReference<TappService>()

    class RepoRecentQuizArg : TypeReference<RecentQuizRepository>()

    class RepoApplicationArg : TypeReference<Application>()

    override fun invoke(p: NoArgSimpleBindingKodein<*>): DalleTecOnlineDataSource {
        /**
         * TappService, RecentQuizRepository and Application are resolved in that order, which is
         * the order the constructor takes them; RecentQuizRepository is also looked up separately
         * by SingletonTripleFactory.
         */
        return DalleTecOnlineDataSource(
            p.dkodein.Instance(
                TT(
                    RepoTappServiceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    RepoRecentQuizArg()),
                null),
            p.dkodein.Instance(
                TT(
                    RepoApplicationArg()),
                null))
    }
}

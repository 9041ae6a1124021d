package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import app.dalletec.DalleTecRepositoryImpl
import s40.c0_2
import s40.y_2
import v40.m_2

/**
 * Builds a DalleTecRepositoryImpl from three lookups, resolved in constructor parameter order.
 */
object SingletonTripleFactory : Lambda<DalleTecRepositoryImpl>(1),
    (m_2) -> DalleTecRepositoryImpl {
    /**
     * Each subclass fixes one type argument in its class metadata, so that type can be read at
     * runtime despite erasure.
     */
    class TripleFirstArg : y_2<DalleTecOnlineDataSource>()

    class TripleSecondArg : y_2<RecentQuizRepository>()

    class TripleThirdArg : y_2<Application>()

    /**
     * The argument order is online data source, recent quiz repository, Application. Swapping two
     * would break the constructor call.
     */
    override fun invoke(p: m_2): DalleTecRepositoryImpl {
        return DalleTecRepositoryImpl(
            p.c().a(
                c0_2.c(
                    TripleFirstArg()),
                null),
            p.c().a(
                c0_2.c(
                    TripleSecondArg()),
                null),
            p.c().a(
                c0_2.c(
                    TripleThirdArg()),
                null))
    }
}

/*
 * A Kodein binding function that builds OtherWordRepositoryImpl from three instances, each looked
 * up by its type token with no tag.
 */
package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Arguments are resolved in constructor order: network source, offline source, then Application.
 */
internal object OtherWordRepositoryImplBinding : (NoArgSimpleBindingKodein<*>) -> OtherWordRepositoryImpl {
    /**
     * The three lookups run each time invoke runs; if a token has no binding, Kodein fails the
     * lookup before the constructor is reached.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OtherWordRepositoryImpl =
        OtherWordRepositoryImpl(
            singleton.dkodein.Instance(TT(OtherWordNetworkDataSourceTypeToken()), null),
            singleton.dkodein.Instance(TT(OtherWordOfflineDataSourceTypeToken()), null),
            singleton.dkodein.Instance(TT(ServiceTypeTokenApplication()), null)
        )
}

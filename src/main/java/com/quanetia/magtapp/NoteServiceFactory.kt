/*
 * Creates a MagTappRepositoryImpl around the TappService resolved from the container, so the
 * repository uses whichever TappService instance that binding yields.
 */
package com.quanetia.magtapp

import app.network.MagTappRepositoryImpl
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object NoteServiceFactory : (NoArgSimpleBindingKodein<*>) -> MagTappRepositoryImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): MagTappRepositoryImpl {
        return MagTappRepositoryImpl(
            singleton.dkodein.Instance(TT(NoteDependencyTypeToken()), null)
        )
    }

    /**
     * Despite its name, this token requests TappService.
     */
    class NoteDependencyTypeToken : TypeReference<TappService>()
}

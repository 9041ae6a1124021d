package com.quanetia.magtapp

import app.repository.DranoRioRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds the concrete DranoRioRepositoryImpl, with the online repository first and the offline
 * source second.
 */
internal val dranoRioRepositoryBinding : NoArgSimpleBindingKodein<*>.() -> DranoRioRepositoryImpl =
    {
        DranoRioRepositoryImpl(
            dkodein.Instance(TT(MagTappRepositoryTypeToken()), null),
            dkodein.Instance(TT(DranoRioOfflineDataSourceTypeToken()), null)
        )
    }

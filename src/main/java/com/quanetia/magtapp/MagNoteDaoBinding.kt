package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource as DranoRioDaoSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Arguments follow DranoRioDaoSource's parameter order: note DAO first, category DAO second.
 */
internal val dranoRioDaoSourceBinding : NoArgSimpleBindingKodein<*>.() -> DranoRioDaoSource =
    {
        DranoRioDaoSource(
            dkodein.Instance(TT(MagNoteDaoTypeToken()), null),
            dkodein.Instance(TT(MagNoteCategoryDaoTypeToken()), null)
        )
    }

package com.quanetia.magtapp

import downloads.DownloadRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Takes a single dependency, the DownloadDao that downloadDaoBinding produces.
 */
internal val downloadRepositoryBinding : NoArgBindingKodein<*>.() -> DownloadRepository =
    {
        DownloadRepository(
            dkodein.Instance(TT(DownloadDaoTypeToken()), null)
        )
    }

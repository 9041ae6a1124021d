/*
 * Builds a DownloadViewModelFactory whose only dependency, the DownloadDao, is looked up from the
 * container without a tag.
 */
package com.quanetia.magtapp

import app.download.ui.DownloadViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val downloadRepositoryBinding : NoArgBindingKodein<*>.() -> DownloadViewModelFactory =
    {
        DownloadViewModelFactory(
            dkodein.Instance(TT(DownloadDaoTypeToken()), null)
        )
    }

/*
 * Does not construct a DAO itself; it asks the MagTappDb instance from the container for its
 * DownloadDao.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DownloadDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal val downloadDaoBinding : NoArgSimpleBindingKodein<*>.() -> DownloadDao =
    {
        dkodein.Instance(TT(MagTappDbTypeToken()), null).downloadDao()
    }

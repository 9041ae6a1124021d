package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object VideoDaoProvider : (NoArgSimpleBindingKodein<*>) -> VideoDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForVideo, then returns its videoDao.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): VideoDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForVideo), null).videoDao()
}

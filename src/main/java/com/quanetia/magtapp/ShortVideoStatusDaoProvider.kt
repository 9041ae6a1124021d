/*
 * Hands Kodein the ShortVideoStatusDao obtained from the container's MagTappDb.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object ShortVideoStatusDaoProvider : (NoArgSimpleBindingKodein<*>) -> ShortVideoStatusDao {
    /**
     * Resolves MagTappDb through MagTappDbTypeRefForStatus with a null tag, then calls
     * shortVideoStatusDao().
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ShortVideoStatusDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForStatus), null).shortVideoStatusDao()
}

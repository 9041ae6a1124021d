/*
 * Supplies a MagBookmarkDao to a Kodein binding by resolving the untagged MagTappDb instance and
 * taking its DAO property, so the DAO always comes from whichever database the container hands
 * out.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object BookmarkDaoFactory : Lambda<MagBookmarkDao>(1),
    (NoArgSimpleBindingKodein<*>) -> MagBookmarkDao {
    /**
     * Carries MagTappDb as a runtime type argument so TT can build its token.
     */
    class MagTappDbArg : TypeReference<MagTappDb>()

    override fun invoke(p: NoArgSimpleBindingKodein<*>): MagBookmarkDao {
        /**
         * magBookmarkDao is read from the MagTappDb that the lookup returns.
         */
        return p.dkodein.Instance(
            TT(
                MagTappDbArg()), null)
                .magBookmarkDao
    }
}

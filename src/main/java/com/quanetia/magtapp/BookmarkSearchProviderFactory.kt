/*
 * Builds a BookmarkSearchViewModelFactory for a Kodein binding from one dependency taken from the
 * container.
 */
package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import app.bookmarks.BookmarkSearchViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object BookmarkSearchProviderFactory : Lambda<BookmarkSearchViewModelFactory>(1), Function1<NoArgBindingKodein<*>, BookmarkSearchViewModelFactory> {
    /**
     * Looks up the instance keyed by MagBookmarkDaoTypeToken with a null tag and passes it as the
     * only constructor argument. Any lookup exception propagates.
     */
    override fun invoke(p: NoArgBindingKodein<*>): BookmarkSearchViewModelFactory {
        return BookmarkSearchViewModelFactory(p.dkodein.Instance(TT(MagBookmarkDaoTypeToken()), null))
    }
}

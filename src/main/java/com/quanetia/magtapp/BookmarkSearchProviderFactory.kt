package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import app.bookmarks.BookmarkSearchViewModelFactory
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds the factory from a single dependency looked up by a MagBookmarkDao token, passing null as
 * the second argument.
 */
internal object BookmarkSearchProviderFactory : Lambda<BookmarkSearchViewModelFactory>(1), l_2<j_2<*>, BookmarkSearchViewModelFactory> {
    override fun invoke(p: j_2<*>): BookmarkSearchViewModelFactory {
        return BookmarkSearchViewModelFactory(p.c().a(c0_2.c(MagBookmarkDaoTypeToken()), null))
    }
}

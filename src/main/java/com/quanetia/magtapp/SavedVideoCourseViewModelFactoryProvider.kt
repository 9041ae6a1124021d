/*
 * Returns a new SavedVideoCourseViewModelFactory on each call; it needs nothing from the
 * container, so the context is ignored.
 */
package com.quanetia.magtapp

import app.videocourse.SavedVideoCourseViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

internal object SavedVideoCourseViewModelFactoryProvider : (NoArgBindingKodein<*>) -> SavedVideoCourseViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): SavedVideoCourseViewModelFactory {
        return SavedVideoCourseViewModelFactory()
    }
}

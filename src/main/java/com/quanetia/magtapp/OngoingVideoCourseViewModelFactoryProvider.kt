/*
 * Builds a new OngoingVideoCourseViewModelFactory on every call and never uses the provider
 * argument.
 */
package com.quanetia.magtapp

import videocourse.ongoing.OngoingVideoCourseViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

val OngoingVideoCourseViewModelFactoryProvider = { provider: NoArgBindingKodein<*> ->
    run {
        OngoingVideoCourseViewModelFactory()
    }
}

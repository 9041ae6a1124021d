package com.quanetia.magtapp

import videocourse.ongoing.OngoingVideoCourseViewModelFactory
import v40.j_2

/**
 * Reads nothing from provider; each invocation returns a new no-argument factory.
 */
val OngoingVideoCourseViewModelFactoryProvider = { provider: j_2<*> ->
    run {
        OngoingVideoCourseViewModelFactory()
    }
}

package com.quanetia.magtapp

import simple.SimpleRepository
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: a new instance on each request, no dependencies.
internal object SimpleRepositoryProvider : (NoArgBindingKodein<*>) -> SimpleRepository {
    /**
     * Takes nothing from the scope, and each invoke constructs a new SimpleRepository.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): SimpleRepository =
        SimpleRepository()
}

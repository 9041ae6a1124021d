package com.quanetia.magtapp

import simple.SimpleRepository
import v40.j_2

// Provider binding: a new instance on each request, no dependencies.
internal object SimpleRepositoryProvider : (j_2<out Any>) -> SimpleRepository {
    /**
     * Takes nothing from the scope, and each invoke constructs a new SimpleRepository.
     */
    override fun invoke(scope: j_2<out Any>): SimpleRepository =
        SimpleRepository()
}

package com.quanetia.magtapp

import app.network.QuaneRoService
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object DefaultConfigFactory : (NoArgSimpleBindingKodein<*>) -> QuaneRoService {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): QuaneRoService {
        // The singleton parameter is never read, and each call runs createService() again.
        return QuaneRoService.createService()
    }
}

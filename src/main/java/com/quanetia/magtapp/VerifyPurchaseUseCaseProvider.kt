package com.quanetia.magtapp

import org.kodein.di.TT
import app.network.TappService
import app.usecase.VerifyPurchaseUseCase
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

// The dependency is looked up in the container by its type, without a tag.
val verifyPurchaseUseCaseProvider: NoArgBindingKodein<*>.() -> VerifyPurchaseUseCase = {

    val tappService: TappService = dkodein.Instance(TT(object : TypeReference<TappService>() {}), null)

    VerifyPurchaseUseCase(tappService)

}

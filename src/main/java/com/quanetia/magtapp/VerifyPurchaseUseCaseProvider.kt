package com.quanetia.magtapp

import app.network.TappService
import purchase.VerifyPurchaseUseCase
import s40.y_2
import v40.j_2

// The dependency is looked up in the container by its type, without a tag.
val verifyPurchaseUseCaseProvider: j_2<out Any>.() -> VerifyPurchaseUseCase = {

    val tappService: TappService = c().a(s40.c(object : y_2<TappService>() {}), null)

    VerifyPurchaseUseCase(tappService)

}

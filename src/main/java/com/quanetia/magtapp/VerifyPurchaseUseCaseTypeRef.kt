package com.quanetia.magtapp

import s40.y_2
import app.usecase.VerifyPurchaseUseCase

/**
 * Carries VerifyPurchaseUseCase as its generic argument, for the factory's second constructor
 * argument.
 */
val VerifyPurchaseUseCaseTypeRef = object : y_2<VerifyPurchaseUseCase>() {}

package com.quanetia.magtapp

import s40.y_2
import app.usecase.CheckPurchaseUseCase

/**
 * Carries CheckPurchaseUseCase as its generic argument, for the factory's fourth constructor
 * argument.
 */
val CheckPurchaseUseCaseTypeRef = object : y_2<CheckPurchaseUseCase>() {}

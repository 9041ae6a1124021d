/*
 * Captures CheckPurchaseUseCase as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.usecase.CheckPurchaseUseCase
import org.kodein.di.TypeReference

class CheckPurchaseUseCaseToken : TypeReference<CheckPurchaseUseCase>()

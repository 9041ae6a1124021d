/*
 * Captures VerifyPurchaseUseCase as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.usecase.VerifyPurchaseUseCase
import org.kodein.di.TypeReference

class VerifyPurchaseUseCaseToken : TypeReference<VerifyPurchaseUseCase>()

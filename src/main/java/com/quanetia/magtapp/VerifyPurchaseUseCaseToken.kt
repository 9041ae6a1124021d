package com.quanetia.magtapp

import purchase.VerifyPurchaseUseCase
import org.kodein.di.TypeReference

/**
 * Subclass keeps VerifyPurchaseUseCase as a runtime type argument for container lookups.
 */
class VerifyPurchaseUseCaseToken : TypeReference<VerifyPurchaseUseCase>()

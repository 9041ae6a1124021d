package com.quanetia.magtapp

import purchase.VerifyPurchaseUseCase
import typetoken.TypeToken2

/**
 * Subclass keeps VerifyPurchaseUseCase as a runtime type argument for container lookups.
 */
class VerifyPurchaseUseCaseToken : TypeToken2<VerifyPurchaseUseCase>()

package com.quanetia.magtapp

import purchase.CheckPurchaseUseCase
import typetoken.TypeToken2

/**
 * Subclass keeps CheckPurchaseUseCase as a runtime type argument for container lookups.
 */
class CheckPurchaseUseCaseToken : TypeToken2<CheckPurchaseUseCase>()

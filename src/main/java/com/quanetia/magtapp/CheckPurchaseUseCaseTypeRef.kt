/*
 * CheckPurchaseUseCase type token, the fourth argument that UseCaseBundleProvider resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.usecase.CheckPurchaseUseCase

val CheckPurchaseUseCaseTypeRef = object : TypeReference<CheckPurchaseUseCase>() {}

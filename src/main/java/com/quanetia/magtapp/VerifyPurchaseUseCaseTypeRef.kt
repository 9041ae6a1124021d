/*
 * VerifyPurchaseUseCase type token, the second argument that UseCaseBundleProvider resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.usecase.VerifyPurchaseUseCase

val VerifyPurchaseUseCaseTypeRef = object : TypeReference<VerifyPurchaseUseCase>() {}

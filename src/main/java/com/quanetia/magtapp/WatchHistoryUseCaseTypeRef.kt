/*
 * WatchHistoryUseCase type token, the last argument that UseCaseBundleProvider resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.usecase.WatchHistoryUseCase

val WatchHistoryUseCaseTypeRef = object : TypeReference<WatchHistoryUseCase>() {}

/*
 * Kodein type token that carries the generic type GenericDataProvider, so the provider can be
 * named as a full type when resolving dependencies.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service

import app.ixnora.GenericDataProvider

import org.kodein.di.TypeReference

class GenericDataProviderToken : TypeReference<GenericDataProvider>()

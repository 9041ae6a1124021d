/*
 * Captures TranslationRepositoryImpl as a superclass type argument that reflection can read at
 * runtime.
 */
package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import org.kodein.di.TypeReference

val translationRepositoryImplTypeToken = object : TypeReference<TranslationRepositoryImpl>() {}

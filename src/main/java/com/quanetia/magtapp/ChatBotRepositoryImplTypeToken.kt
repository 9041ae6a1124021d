/*
 * The anonymous subclass records ChatBotRepositoryImpl as a type argument that is readable at
 * runtime.
 */
package com.quanetia.magtapp

import app.repository.ChatBotRepositoryImpl
import org.kodein.di.TypeReference

val chatBotRepositoryImplTypeToken = object : TypeReference<ChatBotRepositoryImpl>() {}

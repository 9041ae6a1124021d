package com.quanetia.magtapp

import app.repository.ChatBotRepositoryImpl
import s40.y_2

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val chatBotRepositoryImplTypeToken = object : y_2<ChatBotRepositoryImpl>() {}

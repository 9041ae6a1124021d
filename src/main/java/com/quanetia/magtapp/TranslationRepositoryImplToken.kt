package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import s40.y_2

/**
 * An empty subclass that fixes the type argument to TranslationRepositoryImpl and declares no
 * members.
 */
class TranslationRepositoryImplToken : y_2<TranslationRepositoryImpl>()

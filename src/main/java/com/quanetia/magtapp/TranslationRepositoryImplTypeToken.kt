package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val translationRepositoryImplTypeToken = object : y_2<TranslationRepositoryImpl>() {}

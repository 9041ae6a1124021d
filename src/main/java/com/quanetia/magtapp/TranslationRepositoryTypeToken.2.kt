package com.quanetia.magtapp

import app.repository.TranslationRepository
import s40.y_2

/**
 * Fixes TranslationRepository as the type argument recorded in this supertype.
 */
internal class TranslationRepositoryTypeToken : y_2<TranslationRepository>()

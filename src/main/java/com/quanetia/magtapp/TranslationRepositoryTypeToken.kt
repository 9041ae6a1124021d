package com.quanetia.magtapp

import app.repository.TranslationRepository
import s40.y_2

/**
 * Type key whose generic argument TranslationRepository names the binding looked up.
 */
class TranslationRepositoryTypeToken : y_2<TranslationRepository>()

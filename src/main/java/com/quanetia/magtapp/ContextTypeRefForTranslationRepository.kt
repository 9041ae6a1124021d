package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * Keys the Context lookup, the third and last TranslationRepositoryImpl argument.
 */
class ContextTypeRefForTranslationRepository : y_2<Context>() {
}

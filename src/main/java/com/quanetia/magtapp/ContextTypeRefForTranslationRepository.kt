/*
 * Supplies the Context token for TranslationRepositoryImplProvider's third argument; empty body.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeRefForTranslationRepository : TypeReference<Context>() {
}

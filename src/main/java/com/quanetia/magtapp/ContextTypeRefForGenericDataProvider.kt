/*
 * Keys the Context lookup passed to GenericDataProviderImpl; its body is empty.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeRefForGenericDataProvider : TypeReference<Context>() {
}

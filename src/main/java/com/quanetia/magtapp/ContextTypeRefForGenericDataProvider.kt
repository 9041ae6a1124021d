package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * Keys the Context lookup that GenericDataProviderFactory passes to GenericDataProviderImpl.
 */
class ContextTypeRefForGenericDataProvider : y_2<Context>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to the concrete GenericDataProviderImpl.
 */
class GenericDataProviderType : y_2<GenericDataProviderImpl>()

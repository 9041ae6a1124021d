package com.quanetia.magtapp

import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to the concrete GenericDataProviderImpl.
 */
class GenericDataProviderType : TypeReference<GenericDataProviderImpl>()

package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import s40.y_2

/**
 * Same type as GenericDataProviderTypeToken; kept as a separate class for the word binding.
 */
internal class WordDataGenericDataProviderTypeToken : y_2<GenericDataProvider>()

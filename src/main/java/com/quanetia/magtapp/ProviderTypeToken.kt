package com.quanetia.magtapp

import app.provider.Provider
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to Provider.
 */
class ProviderTypeToken : y_2<Provider>()

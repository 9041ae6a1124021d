package com.quanetia.magtapp

import app.language.SelectLanguageViewModelFactory
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to SelectLanguageViewModelFactory.
 */
class SelectLanguageViewModelFactoryType : y_2<SelectLanguageViewModelFactory>()

package com.quanetia.magtapp

import app.viewmodel.ViewModelFactory
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to ViewModelFactory.
 */
class ViewModelFactoryType : y_2<ViewModelFactory>()

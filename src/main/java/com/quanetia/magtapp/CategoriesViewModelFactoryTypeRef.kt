package com.quanetia.magtapp

import app.videocourse.viewmodel.CategoriesViewModelFactory
import s40.y_2

/**
 * Carries CategoriesViewModelFactory as the generic argument of an anonymous subclass.
 */
val CategoriesViewModelFactoryTypeRef = object : y_2<CategoriesViewModelFactory>() {}

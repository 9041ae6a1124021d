package com.quanetia.magtapp

import ui.course.category.CourseCategoriesViewModelFactory
import s40.y_2

/**
 * Carries CourseCategoriesViewModelFactory as the generic argument of an anonymous subclass.
 */
val CourseCategoriesViewModelFactoryTypeRef = object : y_2<CourseCategoriesViewModelFactory>() {}

/*
 * Captures CourseCategoriesViewModelFactory as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import ui.course.category.CourseCategoriesViewModelFactory
import org.kodein.di.TypeReference

val CourseCategoriesViewModelFactoryTypeRef = object : TypeReference<CourseCategoriesViewModelFactory>() {}

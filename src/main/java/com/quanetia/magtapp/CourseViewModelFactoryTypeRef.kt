/*
 * Empty subclass; only its CourseViewModelFactory type argument distinguishes it.
 */
package com.quanetia.magtapp

import app.ui.course.CourseViewModelFactory
import org.kodein.di.TypeReference

class CourseViewModelFactoryTypeRef : TypeReference<CourseViewModelFactory>() {
}

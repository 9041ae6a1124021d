package com.quanetia.magtapp

import app.ui.course.CourseViewModelFactory
import s40.y_2

/**
 * Carries nothing beyond its CourseViewModelFactory type argument; the body is empty.
 */
class CourseViewModelFactoryTypeRef : y_2<CourseViewModelFactory>() {
}

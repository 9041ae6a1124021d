/*
 * Captures CourseDao as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CourseDao
import org.kodein.di.TypeReference

class CourseDaoToken : TypeReference<CourseDao>()

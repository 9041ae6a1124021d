package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CourseDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to CourseDao, used by CourseVideoRepositoryBinding.
 */
class CourseDaoType : TypeReference<CourseDao>()

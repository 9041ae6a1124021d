package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CourseDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to CourseDao, used by CourseVideoRepositoryBinding.
 */
class CourseDaoType : y_2<CourseDao>()

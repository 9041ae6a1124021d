package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CourseDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to CourseDao and declares no members.
 */
class CourseDaoToken : y_2<CourseDao>()

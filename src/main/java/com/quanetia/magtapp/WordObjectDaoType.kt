package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import s40.y_2

/**
 * Subclass of y_2 fixed to WordObjectDao; it carries no members.
 */
class WordObjectDaoType : y_2<WordObjectDao>()

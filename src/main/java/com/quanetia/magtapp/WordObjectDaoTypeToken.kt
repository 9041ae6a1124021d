package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import s40.y_2

/**
 * Type key whose generic argument WordObjectDao names the binding looked up.
 */
class WordObjectDaoTypeToken : y_2<WordObjectDao>()

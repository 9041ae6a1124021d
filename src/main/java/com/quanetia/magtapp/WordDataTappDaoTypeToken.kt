package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TappDao
import s40.y_2

/**
 * Same TappDao type as AdsTappDaoTypeToken; kept separate for the word binding.
 */
internal class WordDataTappDaoTypeToken : y_2<TappDao>()

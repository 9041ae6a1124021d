package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TappDao
import s40.y_2

/**
 * Same TappDao type as WordDataTappDaoTypeToken; kept separate for the ads binding.
 */
internal class AdsTappDaoTypeToken : y_2<TappDao>()

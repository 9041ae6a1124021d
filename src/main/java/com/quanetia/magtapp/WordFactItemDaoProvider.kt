package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import s40.y_2
import v40.m_2

/**
 * Looks up the database by type, untagged, then returns its word-fact DAO.
 */
val wordFactItemDaoProvider: m_2.() -> WordFactItemDao = {
    c().a<MagTappDb>(s40.c(object : y_2<MagTappDb>() {}), null).wordFactItemDao()
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import s40.y_2
import v40.m_2

/**
 * Looks up the database by type, untagged, then returns its saved-word DAO.
 */
val otherSavedWordDaoProvider: m_2.() -> OtherSavedWordDao = {
    c().a<MagTappDb>(s40.c(object : y_2<MagTappDb>() {}), null).otherSavedWordDao()
}

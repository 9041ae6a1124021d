package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.CategoryDao
import s40.y_2
import v40.m_2

/**
 * The database is looked up by type, untagged; its DAO is returned.
 */
val categoryDaoProvider: m_2.() -> CategoryDao = {
    c().a<MagTappDb>(s40.c(object : y_2<MagTappDb>() {}), null).categoryDao()

}

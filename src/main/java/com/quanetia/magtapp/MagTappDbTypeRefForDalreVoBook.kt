package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in DalreVoBookDaoProvider; its type argument is its only content.
 */
class MagTappDbTypeRefForDalreVoBook : y_2<MagTappDb>() {
}

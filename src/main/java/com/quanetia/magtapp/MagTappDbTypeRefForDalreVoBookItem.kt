package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in DalreVoBookItemDaoProvider; its body is empty.
 */
class MagTappDbTypeRefForDalreVoBookItem : y_2<MagTappDb>() {
}

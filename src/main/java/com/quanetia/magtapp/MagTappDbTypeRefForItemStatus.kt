package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in ItemStatusDaoProvider; it has no members.
 */
class MagTappDbTypeRefForItemStatus : y_2<MagTappDb>() {
}

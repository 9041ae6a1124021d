package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Type key for MagTappDb used only by the saved-document DAO provider.
 */
class SavedDocumentMagTappDbTypeToken : y_2<MagTappDb>()

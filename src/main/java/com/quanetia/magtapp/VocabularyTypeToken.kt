package com.quanetia.magtapp

import dalrevo.DalreVoRepository
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to DalreVoRepository.
 */
class VocabularyTypeToken : y_2<DalreVoRepository>()

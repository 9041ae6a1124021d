package com.quanetia.magtapp

import dalrevo.DalreVoRepository
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to DalreVoRepository.
 */
class VocabularyTypeToken : TypeReference<DalreVoRepository>()

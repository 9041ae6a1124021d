package com.quanetia.magtapp

import app.network.QuaneRoService
import v40.m_2

object DefaultConfigFactory : (m_2) -> QuaneRoService {
    override fun invoke(singleton: m_2): QuaneRoService {
        // The singleton parameter is never read, and each call runs factory.create() again.
        return QuaneRoService.factory.create()
    }
}

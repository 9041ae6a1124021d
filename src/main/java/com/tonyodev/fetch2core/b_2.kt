package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.IOException

/**
 * Every abstract member here may throw IOException.
 */
abstract class b_2 : Closeable {
    @Throws(IOException::class)
    abstract fun b(buffer: ByteArray?, offset: Int, count: Int)

    @Throws(IOException::class)
    abstract fun flush()

    @Throws(IOException::class)
    abstract fun a(size: Long)
}

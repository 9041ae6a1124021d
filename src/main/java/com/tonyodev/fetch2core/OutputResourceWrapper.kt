/*
 * Abstract byte sink: subclasses write a slice of a buffer, flush it, move the position for later
 * writes, and are closed through Closeable.
 */
package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.IOException

/**
 * Every abstract member here may throw IOException.
 */
abstract class OutputResourceWrapper : Closeable {
    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray?, offset: Int, count: Int)

    @Throws(IOException::class)
    abstract fun flush()

    @Throws(IOException::class)
    abstract fun setWriteOffset(offset: Long)
}

package com.aldario.galvotro.python.editor

import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference

// Reads the whole document stream as UTF-8 text and closes the stream afterwards.
internal class ReadDocumentTextCoroutine(
    private val stream: AtomicReference<InputStream?>,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        // Throws if the reference holds null; the stream is closed even when reading fails.
        stream.get()!!.use {
            return String(it.readBytes(), Charsets.UTF_8)
        }
    }
}

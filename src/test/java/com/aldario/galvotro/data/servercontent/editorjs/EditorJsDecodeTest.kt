/*
 * Checks that slide content JSON decodes into typed block classes through a nullable EditorJs
 * serializer and a Json instance with no options. The decode helper wraps the given block objects
 * in a document with time, version and a blocks array, so each test writes only its blocks.
 * Successful cases cast each block by its position to the expected class, and malformed cases
 * expect a SerializationException.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import android.app.Application
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Slide content is decoded as the slide screens do: Json {} with EditorJs.serializer().nullable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorJsDecodeTest {
    private val json = Json { }

    /**
     * The blocks string is placed between the array brackets as it is, so it must be zero or more
     * comma-separated JSON objects. The result is nullable, which is why callers use !!.
     */
    private fun decode(blocks: String) =
        json.decodeFromString(EditorJs.serializer().nullable, """{"time":1,"version":"2.28","blocks":[$blocks]}""")

    @Test
    fun blocksDecodeToTheirClassesByType() {
        val doc = decode(
            """{"id":"p","type":"paragraph","data":{"text":"Hi"}},
               {"id":"l","type":"list","data":{"style":"ordered","items":[{"content":"one","items":[]}]}},
               {"id":"i","type":"image","data":{"file":{"url":"u.png"},"caption":"c","withBorder":false}}"""
        )!!
        assertEquals("Hi", (doc.blocks[0] as ParagraphBlock).data.text)
        val list = (doc.blocks[1] as ListBlock).data
        assertEquals(ListStyle.ordered, list.style)
        assertEquals("one", list.items.single().content)
        val image = (doc.blocks[2] as ImageBlock).data
        // Comparing two pairs checks the file url and the caption in one assertion.
        assertEquals("u.png" to "c", image.file.url to image.caption)
    }

    @Test
    fun unknownTypeOrMissingDataFails() {
        // A type with no matching block class and a paragraph with no data object must both throw,
        // rather than being skipped or filled with defaults.
        assertThrows(SerializationException::class.java) { decode("""{"id":"x","type":"video","data":{}}""") }
        assertThrows(SerializationException::class.java) { decode("""{"id":"p","type":"paragraph"}""") }
    }
}

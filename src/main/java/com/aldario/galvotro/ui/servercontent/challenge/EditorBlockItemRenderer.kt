/*
 * Renders one editor block, picked by its position in the list, as the content of a lazy-list
 * item. It matches the block's type and passes the block's data, with a layout modifier, to the
 * component for that type. The two question types, fill-in-the-blank and multiple choice, share
 * three state holders with the caller. flag is cleared when the item composes for a given key and
 * set once the learner answers. timer holds the points of the latest answer, and score adds those
 * points up.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.data.servercontent.editorjs.CodeBlock
import com.aldario.galvotro.data.servercontent.editorjs.EditorJSBlock
import com.aldario.galvotro.data.servercontent.editorjs.ExplainMoreBlock
import com.aldario.galvotro.data.servercontent.editorjs.ExplanationBlock
import com.aldario.galvotro.data.servercontent.editorjs.FillInTheBlankBlock
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMore2Block
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMoreBlock
import com.aldario.galvotro.data.servercontent.editorjs.HintBlock
import com.aldario.galvotro.data.servercontent.editorjs.ImageBlock
import com.aldario.galvotro.data.servercontent.editorjs.ListBlock
import com.aldario.galvotro.data.servercontent.editorjs.MCQBlock
import com.aldario.galvotro.data.servercontent.editorjs.MermaidBlock
import com.aldario.galvotro.data.servercontent.editorjs.ParagraphBlock
import com.aldario.galvotro.data.servercontent.editorjs.QuoteBlock
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsExplainMoreKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsGiveMeMoreKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsImageKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.FillInTheBlanksKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.ListComponent
import com.aldario.galvotro.ui.servercontent.components.editorjs.McqComponent
import com.aldario.galvotro.ui.servercontent.components.editorjs.ParagraphBlockKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.QuoteBlockKt

/**
 * The renderer is invoked with the item scope and an index, so one instance can supply the item
 * content for each index of a lazy list over the same blocks.
 */
class EditorBlockItemRenderer(
    private val blocks: List<EditorJSBlock>,
    private val key: Int,
    private val flag: MutableState<Boolean>,
    private val changed: Int,
    private val timer: MutableLongState,
    private val score: MutableLongState
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // index comes from the lazy list and must lie within blocks, or blocks[index] throws
        // IndexOutOfBoundsException.
        val block = blocks[index]
        // The type checks run from top to bottom and the first match wins; a block that matches no
        // branch emits nothing.
        if (block is CodeBlock) {
            // code rendering skipped
        } else if (block is ExplainMoreBlock) {
            EjsExplainMoreKt.EjsExplainMore(
                block.data,
                true,
                Modifier.fillMaxWidth(), currentComposer, 0, 0
            )
        } else if (block is ExplanationBlock) {
        } else if (block is FillInTheBlankBlock) {
            // Keyed on key, the reset runs when the item first composes and again only when key
            // changes, so recompositions with the same key keep the flag the answer set.
            LaunchedEffect(key) {
                flag.value = false
            }
            // first() throws NoSuchElementException on an empty answer list, and only the first
            // accepted answer counts; trimming both sides makes " 42 " match "42", but letter case
            // must still agree.
            val answer = block.data.answer.first().trim()
            val data = block.data
            val footerModifier = Modifier.fillMaxWidth().animateContentSize()
            // The callback runs once for each submitted input and compares it against the answer
            // captured in this composition.
            FillInTheBlanksKt.FillInTheBlanks(data, footerModifier, { input: String ->
                if (input.trim() == answer) {
                    // flag becomes true on both outcomes, so it records that an answer was given,
                    // not that it was right.
                    flag.value = true

                    // a correct answer earns 10, which is added to the total
                    timer.longValue = 10L
                    // With score at 30, a correct input writes timer 10 and then score 40; each
                    // further correct submission adds another 10.
                    val value = score.longValue
                    score.longValue = value + timer.longValue

                } else {
                    flag.value = true
                    // A wrong input zeroes timer and leaves score unchanged.
                    timer.longValue = 0L
                }
            }, currentComposer, 0, 0)
        } else if (block is GiveMeMore2Block) {
        } else if (block is GiveMeMoreBlock) {
            val giveMeData = block.data
            // animateContentSize lets the item's height animate when the component's content grows
            // or shrinks.
            val giveMeModifier = Modifier.fillMaxWidth().animateContentSize()
            EjsGiveMeMoreKt.EjsGiveMeMore(giveMeData, giveMeModifier, currentComposer, 0, 0)
        } else if (block is HintBlock) {
        } else if (block is ImageBlock) {
            // The image comes from file.url and shows its caption; wrapContentHeight lets the
            // height follow the image, while the width fills the row less 16 dp on each side.
            val imageUrl = block.data.file.url
            val caption = block.data.caption
            val imageModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
            EjsImageKt.EjsImage(imageUrl, caption, imageModifier, currentComposer, 0, 0)
        } else if (block is ListBlock) {
            // style and items go to renderList unchanged.
            val listStyle = block.data.style
            val listItems = block.data.items
            val listModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ListComponent.renderList(listStyle, listItems, listModifier, currentComposer, 0, 0)
        } else if (block is MCQBlock) {
            // This is the same keyed reset as in the fill-in-the-blank branch, so flag starts
            // false for each new key.
            LaunchedEffect(key) {
                flag.value = false
            }
            val mcqData = block.data
            // Unlike the other branches this one has no fillMaxWidth, so the choices take their
            // own width inside the 16 dp side padding.
            val mcqModifier = Modifier.padding(horizontal = 16.dp)
            // The component reports only whether the pick was correct; flag is set before the
            // check, so it turns true for right and wrong picks alike.
            McqComponent.renderMcq(mcqData, mcqModifier, { isCorrect: Boolean ->
                flag.value = true

                if (isCorrect) {
                    // a correct answer earns 10, which is added to the total
                    timer.longValue = 10L
                    val value = score.longValue
                    score.longValue = value + timer.longValue

                } else {
                    // A wrong pick gives timer 0 and leaves score unchanged.
                    timer.longValue = 0L
                }
            }, currentComposer, 0, 0)
        } else if (block is MermaidBlock) {
        } else if (block is ParagraphBlock) {
            val paragraphText = block.data.text
            // Paragraphs and quotes use the same 16 dp horizontal and 4 dp vertical padding, so
            // they line up with each other.
            val paragraphModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            ParagraphBlockKt.Paragraph(paragraphText, paragraphModifier, currentComposer, 0, 0)
        } else if (block is QuoteBlock) {
            val quoteText = block.data.text
            val quoteCaption = block.data.caption
            val quoteModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            QuoteBlockKt.Quote(quoteText, quoteCaption, quoteModifier, currentComposer, 0, 0)
        }
    }
}

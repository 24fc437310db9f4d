/*
 * Composes one list item per editor block by taking the block at the given index and branching on
 * its concrete type to the matching component, each with its own modifier. A single instance
 * serves every index of a slide's list, so the flag, tick and answer reference it holds are the
 * same objects for all blocks on that page. Fill-in-the-blank and multiple-choice blocks are the
 * only branches that use that shared state: each launches an effect keyed on the page index and
 * builds a remembered handler over the flag and tick. The multiple-choice branch also writes the
 * answer reference, and some block types compose nothing.
 */
package com.aldario.galvotro.ui.servercontent.slide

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
import androidx.compose.runtime.remember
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

import com.aldario.galvotro.ui.servercontent.components.editorjs.CodeBoxKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsExplainMoreKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsGiveMeMoreKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.EjsImageKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.FillInTheBlanksKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.ListComponent
import com.aldario.galvotro.ui.servercontent.components.editorjs.McqComponent
import com.aldario.galvotro.ui.servercontent.components.editorjs.ParagraphBlockKt
import com.aldario.galvotro.ui.servercontent.components.editorjs.QuoteBlockKt

import java.util.concurrent.atomic.AtomicReference

/**
 * Renders individual content blocks from a Slide.
 *
 * This class is used in the LazyColumn's items builder to render each block
 * (paragraphs, quotes, MCQs, etc.) in the slide content.
 */
class BlockItemContent(
    private val blocks: List<EditorJSBlock>,
    private val pageIndex: Int,
    private val visible: MutableState<Boolean>,
    private val answerTick: MutableLongState,
    private val answerRef: AtomicReference<String?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index is in range because the list declares exactly blocks.size block items; any
        // other index would throw IndexOutOfBoundsException.
        val block = blocks[index]
        when (block) {
            is CodeBlock -> {
                CodeBoxKt.CodeBox(block.data.code, currentComposer, 0)
            }

            is ExplainMoreBlock -> {
                EjsExplainMoreKt.EjsExplainMore(
                    block.data,
                    true,
                    Modifier.fillMaxWidth(), currentComposer, 0, 0
                )
            }

            is ExplanationBlock -> {
            }

            is FillInTheBlankBlock -> {
                // The effect is keyed on pageIndex, so it starts when this item enters composition
                // and restarts only when the page index changes; remember(visible) keeps one
                // ResetFlagCoroutine per flag object across recompositions.
                LaunchedEffect(pageIndex, remember(visible) { ResetFlagCoroutine(visible) })
                // Only the first accepted answer is used, with surrounding whitespace removed, so
                // an answer list of [" Paris ", "paris"] yields "Paris". The list must hold at
                // least one entry, since first() throws NoSuchElementException on an empty list.
                val correctAnswer = block.data.answer.first().trim()
                FillInTheBlanksKt.FillInTheBlanks(
                    block.data,
                    Modifier.fillMaxWidth().animateContentSize(),
                    remember(correctAnswer, visible, answerTick) {
                        // Rebuilt only when the expected answer, the flag object or the tick
                        // object changes, not on every recomposition.
                        AnswerMatchHandler(
                            answer = correctAnswer,
                            flag = visible,
                            holder = answerTick
                        )
                    }, currentComposer, 0, 0
                )
            }

            is GiveMeMore2Block -> {
            }

            is GiveMeMoreBlock -> {
                EjsGiveMeMoreKt.EjsGiveMeMore(
                    block.data,
                    Modifier.fillMaxWidth().animateContentSize(), currentComposer, 0, 0
                )
            }

            is HintBlock -> {
            }

            is ImageBlock -> {
                // The padding is applied after fillMaxWidth, so the image area spans the full
                // width minus 32dp, and its height follows the content.
                EjsImageKt.EjsImage(
                    block.data.file.url,
                    block.data.caption,
                    Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp), currentComposer, 0, 0
                )
            }

            is ListBlock -> {
                ListComponent.renderList(
                    block.data.style,
                    block.data.items,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp), currentComposer, 0, 0
                )
            }

            is MCQBlock -> {
                // This runs on every composition of the item, and LazyColumn composes items
                // lazily, so the value is written only once the multiple-choice item has been
                // composed. The page starts this reference at an empty string, and
                // LazyColumnContent passes it to SlideItemContent as answerType.
                answerRef.set("mcq")
                // Keyed the same way as the fill-in-the-blank effect, but with ClearFlagCoroutine
                // as the effect body.
                LaunchedEffect(pageIndex, remember(visible) { ClearFlagCoroutine(visible) })
                McqComponent.renderMcq(
                    block.data,
                    Modifier.padding(horizontal = 16.dp),
                    remember(visible, answerTick) {
                        // Remembered against the flag and tick objects only, so a change in block
                        // data does not create a new handler.
                        AnswerChoiceHandler(
                            answered = visible,
                            timer = answerTick
                        )
                    }, currentComposer, 0, 0
                )
            }

            is MermaidBlock -> {
            }

            is ParagraphBlock -> {
                ParagraphBlockKt.Paragraph(
                    block.data.text,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0, 0
                )
            }

            is QuoteBlock -> {
                QuoteBlockKt.Quote(
                    block.data.text,
                    block.data.caption,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0, 0
                )
            }

            else -> {
            }
        }
    }
}

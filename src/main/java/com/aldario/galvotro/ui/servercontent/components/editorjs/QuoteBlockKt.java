/*
 * Renders a quotation and its author as one HTML-formatted Android TextView inside Compose. Quote
 * tracks change bits for text, author and modifier, and skips its body when all three are
 * unchanged. Otherwise it remembers a TextView factory keyed on both strings. The factory joins
 * them as "text - author", parses the result as HTML, links web URLs, and applies a fixed font, a
 * 14sp size and a white color. A restart block calls Quote again with the same arguments when its
 * scope is invalidated.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuoteBlockKt {
    public static final void Quote(final String text, final String autherName, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(autherName, "autherName");
        Composer restartComposer = composer.startRestartGroup(-1211824032);
        // Text uses bits 1 to 3 of changed: 2 means unchanged, 4 means changed, and 6 means static
        // or defaulted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The author name uses the second 3-bit slot (16 unchanged, 32 changed, 48 static).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(autherName) ? 32 : 16;
        }
        // The modifier uses the third slot, bits 7 to 9 (128 unchanged, 256 changed, 384 omitted).
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Mask 731 keeps the force bit and all three slots, and 146 = 2 + 16 + 128 means every
        // parameter is unchanged. Example: text and author unchanged with the modifier omitted
        // give 2 | 16 | 384 = 402, and 402 & 731 = 146, so the body can skip.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1211824032, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.Quote (QuoteBlock.kt:19)");
            }
            restartComposer.startReplaceableGroup(511388516);
            // The non-short-circuit | runs both changed calls on every pass. Each call reads and
            // records its own slot in the composer, so skipping one would shift the slots that
            // later calls read.
            boolean inputsChanged = restartComposer.changed(text) | restartComposer.changed(autherName);
            Object factory = restartComposer.rememberedValue();
            if (inputsChanged || factory == Composer.Companion.getEmpty()) {
                final class TextViewFactory extends Lambda<TextView> implements Function1<Context, TextView> {
                    TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final TextView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        TextView textView = new TextView(context);
                        String quoteText = text;
                        String author = autherName;
                        // The link mask must be set before setText, because it is applied when the
                        // text is assigned.
                        textView.setAutoLinkMask(1);
                        textView.setLinksClickable(true);
                        StringBuilder sb = new StringBuilder();
                        sb.append(quoteText);
                        sb.append(" - ");
                        sb.append(author);
                        // The joined string goes through the HTML parser as a whole, so markup in
                        // the author name is interpreted too. An empty author still leaves the
                        // trailing " - ".
                        textView.setText(HtmlCompat.fromHtml(sb.toString(), 0));
                        textView.setTypeface(ResourcesCompat.getFont(context, com.aldario.galvotro.R.font.poppinsregular));
                        textView.setTextSize(2, 14.0f);
                        // The value -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                        textView.setTextColor(-1);
                        return textView;
                    }
                }
                factory = new TextViewFactory();
                restartComposer.updateRememberedValue(factory);
            }
            restartComposer.endReplaceableGroup();
            // Shifting right by 3 moves the modifier bits from slot 7 to 9 into AndroidView's 4 to
            // 6 slot. For example, an omitted modifier's 384 becomes 48.
            AndroidView_androidKt.AndroidView((Function1) factory, modifier, null, restartComposer, (dirty >> 3) & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        final Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    // Bit 0 forces the rerun to execute, and passing defaults again restores
                    // Modifier.Companion when the modifier was omitted.
                    QuoteBlockKt.Quote(text, autherName, finalModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObj, Object changedObj) {
                    recompose((Composer) composerObj, ((Number) changedObj).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}

/*
 * Renders an HTML paragraph string as an Android TextView inside Compose. Paragraph works out
 * which of its two parameters changed and skips its body when neither did. Otherwise it remembers
 * a TextView factory keyed on the text and hands it to AndroidView with the caller's modifier. The
 * factory parses the text as HTML, turns web URLs into clickable links, and applies a fixed font,
 * size and color. After composing, it registers a restart block that calls Paragraph again with
 * the same arguments when its scope is invalidated.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.graphics.Color;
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

public final class ParagraphBlockKt {
    public static final void Paragraph(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-616088903);
        // Bits 1 to 3 of changed describe text: 2 means unchanged, 4 means changed, and 6 is the
        // static marker set when defaults bit 1 is on. The composer is asked only when the caller
        // left these bits at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier uses bits 4 to 6 (16 unchanged, 32 changed, 48 omitted). Defaults bit 2
        // means the caller omitted it, and Modifier.Companion is substituted below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps the force bit and the change bits of both parameters. The body is skipped
        // only when the result is 18 (both unchanged) and the composer is skipping. Example:
        // changed 0, text unchanged and modifier omitted give dirty 2 | 48 = 50, and 50 & 91 = 18,
        // so the body can skip.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-616088903, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.Paragraph (ParagraphBlock.kt:18)");
            }
            restartComposer.startReplaceableGroup(1157296644);
            boolean textChanged = restartComposer.changed(text);
            Object factory = restartComposer.rememberedValue();
            // The factory is rebuilt only when text differs from the last composition or nothing
            // has been remembered yet. Otherwise the stored instance is reused.
            if (textChanged || factory == Composer.Companion.getEmpty()) {
                final class TextViewFactory extends Lambda<TextView> implements Function1<Context, TextView> {
                    TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final TextView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        TextView textView = new TextView(context);
                        String html = text;
                        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links. The mask
                        // takes effect at setText, so it must be set before the text is assigned.
                        textView.setAutoLinkMask(1);
                        textView.setLinksClickable(true);
                        textView.setText(HtmlCompat.fromHtml(html, 0));
                        textView.setTypeface(ResourcesCompat.getFont(context, com.aldario.galvotro.R.font.poppinsregular));
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's
                        // font setting.
                        textView.setTextSize(2, 14.0f);
                        textView.setTextColor(Color.parseColor("#94A3B8"));
                        return textView;
                    }
                }
                factory = new TextViewFactory();
                restartComposer.updateRememberedValue(factory);
            }
            restartComposer.endReplaceableGroup();
            // dirty & 112 passes only the modifier's change bits, which already sit in
            // AndroidView's second-parameter slot. Defaults 4 leaves AndroidView's third
            // parameter, the update callback, at its default.
            AndroidView_androidKt.AndroidView((Function1) factory, modifier, null, restartComposer, dirty & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        final Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope needs no restart block, so nothing is registered.
        if (scope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    // The rerun passes changed with bit 0 set, which forces the body to run
                    // instead of skipping. It also passes the original defaults, so an omitted
                    // modifier is replaced again.
                    ParagraphBlockKt.Paragraph(text, finalModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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

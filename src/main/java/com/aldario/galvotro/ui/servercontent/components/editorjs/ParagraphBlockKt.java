package com.aldario.galvotro.ui.servercontent.components.editorjs;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.l_2;
import qs.p_2;

import rs.t_2;
import rs.u_2;

public final class ParagraphBlockKt {
    public static final void Paragraph(final String text, androidx.compose.ui.h_2 modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        t_2.f(text, "text");
        Composer restartComposer = composer.j(-616088903);
        // Each parameter takes a 3-bit slot in the changed mask, with text in bits 0-2 and
        // modifier in bits 3-5. A default argument is marked as static (6), and otherwise the
        // composer compares the value to decide between changed (4) and unchanged (2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.T(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        }
        // The mask 91 covers the low two bits of each slot. A result of 18 means both arguments
        // are unchanged, and if the composer can also skip, the whole body is skipped.
        if ((dirty & 91) != 18 || !restartComposer.k()) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.h_2.a_5;
            }
            if (m_2.I()) {
                m_2.U(-616088903, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.Paragraph (ParagraphBlock.kt:18)");
            }
            // The cached factory is keyed on text only. A new text builds a new factory, but an
            // unchanged text reuses the one stored on the first composition.
            restartComposer.B(1157296644);
            boolean textChanged = restartComposer.T(text);
            Object factory = restartComposer.C();
            // The empty sentinel is present only on the first composition, so the factory is
            // always created once even when text is unchanged.
            if (textChanged || factory == Composer.a.a()) {
                final class TextViewFactory extends u_2<TextView> implements l_2<Context, TextView> {
                    TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final TextView invoke(Context context) {
                        t_2.f(context, "context");
                        TextView textView = new TextView(context);
                        // Text is parsed as HTML with mode 0, so markup such as links and bold is
                        // rendered instead of shown literally.
                        String html = text;
                        // Mask 1 is web URLs, so plain URLs in the text also become tappable links
                        // alongside any HTML anchors.
                        textView.setAutoLinkMask(1);
                        textView.setLinksClickable(true);
                        textView.setText(androidx.core.text.b_2.a(html, 0));
                        textView.setTypeface(androidx.core.content.res.h_2.h(context, com.aldario.galvotro.R.font.poppinsregular));
                        // Unit 2 is scaled pixels, so the 14 follows the user's font-size setting.
                        textView.setTextSize(2, 14.0f);
                        textView.setTextColor(Color.parseColor("#94A3B8"));
                        return textView;
                    }
                }
                factory = new TextViewFactory();
                restartComposer.t(factory);
            }
            restartComposer.S();
            // Only the modifier slot (bits 3-5) is passed on, since the view factory is handed
            // over directly.
            androidx.compose.ui.viewinterop.e_2.a((l_2) factory, modifier, null, restartComposer, dirty & 112, 4);
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            restartComposer.L();
        }
        final androidx.compose.ui.h_2 finalModifier = modifier;
        // The scope is null when nothing was read that could invalidate, and then no restart
        // lambda is registered.
        m2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RestartBlock extends u_2 implements p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    // OR-ing 1 forces the restart to recompose rather than skip, and the defaults
                    // mask is kept so a defaulted modifier resolves again.
                    ParagraphBlockKt.Paragraph(text, finalModifier, composer2, c2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObj, Object changedObj) {
                    recompose((Composer) composerObj, ((Number) changedObj).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}

package com.aldario.galvotro.ui.servercontent.components.editorjs;

import android.content.Context;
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

public final class QuoteBlockKt {
    public static final void Quote(final String text, final String autherName, androidx.compose.ui.h_2 modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        t_2.f(text, "text");
        t_2.f(autherName, "autherName");
        Composer restartComposer = composer.j(-1211824032);
        // Slots are text in bits 0-2, autherName in bits 3-5 and modifier in bits 6-8. A defaulted
        // parameter is marked static, and otherwise the value is compared to set changed or
        // unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.T(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.T(autherName) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.T(modifier) ? 256 : 128;
        }
        // The mask 731 takes the low bits of all three slots, and 146 means all three are
        // unchanged. Only then, and only if the composer allows it, is the body skipped.
        if ((dirty & 731) != 146 || !restartComposer.k()) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.h_2.a_5;
            }
            if (m_2.I()) {
                m_2.U(-1211824032, dirty, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.Quote (QuoteBlock.kt:19)");
            }
            // The factory is cached under both strings, so a change to either text or author
            // rebuilds the view. The non-short-circuit | makes sure both values are compared and
            // recorded.
            restartComposer.B(511388516);
            boolean inputsChanged = restartComposer.T(text) | restartComposer.T(autherName);
            Object factory = restartComposer.C();
            if (inputsChanged || factory == Composer.a.a()) {
                final class TextViewFactory extends u_2<TextView> implements l_2<Context, TextView> {
                    TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final TextView invoke(Context context) {
                        t_2.f(context, "context");
                        TextView textView = new TextView(context);
                        String quoteText = text;
                        String author = autherName;
                        textView.setAutoLinkMask(1);
                        textView.setLinksClickable(true);
                        // Author and quote are joined as "text - author" before HTML parsing, so
                        // markup in either part is interpreted. An empty author still leaves the
                        // trailing " - ".
                        StringBuilder sb = new StringBuilder();
                        sb.append(quoteText);
                        sb.append(" - ");
                        sb.append(author);
                        textView.setText(androidx.core.text.b_2.a(sb.toString(), 0));
                        textView.setTypeface(androidx.core.content.res.h_2.h(context, com.aldario.galvotro.R.font.poppinsregular));
                        textView.setTextSize(2, 14.0f);
                        // -1 is the ARGB int for opaque white.
                        textView.setTextColor(-1);
                        return textView;
                    }
                }
                factory = new TextViewFactory();
                restartComposer.t(factory);
            }
            restartComposer.S();
            // Shifting right by 3 moves the modifier slot (bits 6-8) into bits 3-5, which is where
            // the view interop call expects its modifier flag.
            androidx.compose.ui.viewinterop.e_2.a((l_2) factory, modifier, null, restartComposer, (dirty >> 3) & 112, 4);
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            restartComposer.L();
        }
        final androidx.compose.ui.h_2 finalModifier = modifier;
        m2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RestartBlock extends u_2 implements p_2 {
                RestartBlock() {
                    super(2);
                }

                /**
                 * The changed mask is forced by OR-ing 1, and the original defaults are passed so
                 * the restart repeats the same default handling.
                 */
                public final void recompose(Composer composer2, int i) {
                    QuoteBlockKt.Quote(text, autherName, finalModifier, composer2, c2_2.a(changed | 1), defaults);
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

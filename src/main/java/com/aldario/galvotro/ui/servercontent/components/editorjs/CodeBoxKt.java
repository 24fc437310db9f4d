package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;

import gs.Unit;

import kotlin.text.n_2;

import qs.Function2;

import rs.Intrinsics;
import rs.Lambda;

public final class CodeBoxKt {
    public static final void CodeBox(String code, Composer composer, int $changed) {
        Intrinsics.f(code, "code");
        Composer $composer2 = composer.j(-1363863209);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.T(code) ? 4 : 2;
        }
        // Skip only when the code argument is known unchanged (bit pattern 2) and the composer
        // allows skipping.
        if (($dirty & 11) == 2 && $composer2.k()) {
            $composer2.L();
        } else {
            if (m_2.I()) {
                m_2.U(-1363863209, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.CodeBox (CodeBox.kt:27)");
            }
            // This cleaned text is remembered once with no key, so a later call with different
            // code keeps showing the first text.
            $composer2.B(-492369756);
            Object rememberedValue = $composer2.C();

            // Strip HTML tags and entities and collapse whitespace into plain code text.
            if (rememberedValue == Composer.a.a()) {
                // Tags are removed first, so a tag containing "&" or whitespace never leaks
                // through. Lazy ".*?" stops at the first ">", so "<b>x</b>" keeps "x".
                String textContent = new kotlin.text.j_2("<.*?>").g(code, "");
                // "&nbsp;" must become a space before the generic entity pass, which would
                // otherwise delete it and join the neighbouring words.
                textContent = n_2.E(textContent, "&nbsp;", " ", false, 4, null);
                // Every other entity, like "&lt;", is dropped rather than decoded, so "a &lt; b"
                // becomes "a  b" before whitespace is collapsed.
                textContent = new kotlin.text.j_2("&[^;]+;").g(textContent, "");
                // Newlines and indentation also collapse to single spaces, so multi-line code
                // renders as one line.
                textContent = new kotlin.text.j_2("\\s+").g(textContent, " ");
                rememberedValue = d3_2.j(textContent, null, 2, null);
                $composer2.t(rememberedValue);
            }
            $composer2.S();
            i1_2 codeState = (i1_2) rememberedValue;
            jp.a_2 language = jp.a_2.JavaScript;
            $composer2.B(-492369756);
            rememberedValue = $composer2.C();
            if (rememberedValue == Composer.a.a()) {
                rememberedValue = new lp.a_2();
                $composer2.t(rememberedValue);
            }
            $composer2.S();
            lp.a_2 highlightsBuilder = (lp.a_2) rememberedValue;
            $composer2.B(-492369756);
            rememberedValue = $composer2.C();
            if (rememberedValue == Composer.a.a()) {
                rememberedValue = d3_2.j(np.b_2.Monokai, null, 2, null);
                $composer2.t(rememberedValue);
            }
            $composer2.S();
            i1_2 themeState = (i1_2) rememberedValue;
            np.b_2 textTheme = getThemeValue(themeState);
            // The theme is the only keyed slot here; its style object is rebuilt only when the
            // theme value changes.
            $composer2.B(1157296644);
            boolean themeChanged = $composer2.T(textTheme);
            rememberedValue = $composer2.C();
            if (themeChanged || rememberedValue == Composer.a.a()) {
                rememberedValue = accessThemeValue(themeState).theme();
                $composer2.t(rememberedValue);
            }
            $composer2.S();
            np.a_2 editorTheme = (np.a_2) rememberedValue;
            // The highlighted string is remembered without keys, so neither a theme change nor new
            // code rebuilds it after the first composition.
            $composer2.B(-492369756);
            rememberedValue = $composer2.C();
            if (rememberedValue == Composer.a.a()) {
                rememberedValue = op.a_2.b(highlightsBuilder, editorTheme, language, accessCodeValue(codeState));
                $composer2.t(rememberedValue);
            }
            $composer2.S();
            androidx.compose.ui.text.d_2 build = (androidx.compose.ui.text.d_2) rememberedValue;
            // Outer 12dp padding, full width, a background from the color helper, then 8dp inner
            // padding; modifier order sets where the background starts and ends.
            n3_2.c(build, j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.i(androidx.compose.ui.h_2.a_5, d1.h_2.k((float) 12)), 0.0f, 1, null), s1_2.b.a(), null, 2, null), d1.h_2.k((float) 8)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer2, 54, 0, 262140);
            if (m_2.I()) {
                m_2.T();
            }
        }
        m2_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // Re-runs CodeBox when this scope is recomposed.
            final class CodeBoxRestart extends Lambda implements Function2 {
                CodeBoxRestart() {
                    super(2);
                }

                public final void restart(Composer composer2, int i) {
                    // Forcing bit 1 into the changed flags makes the restarted call recompose
                    // instead of reusing stale skip state.
                    CodeBoxKt.CodeBox(code, composer2, c2_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.a(new CodeBoxRestart());
        }
    }

    private static final np.b_2 getThemeValue(i1_2<np.b_2> $this$CodeBox_u24lambda_u241_u242) {
        return $this$CodeBox_u24lambda_u241_u242.getValue();
    }

    private static final String getCodeValue(i1_2<String> $this$CodeBox_u24lambda_u243) {
        return $this$CodeBox_u24lambda_u243.getValue();
    }

    public static final String accessCodeValue(i1_2 state) {
        return getCodeValue(state);
    }

    public static final np.b_2 accessThemeValue(i1_2 state) {
        return getThemeValue(state);
    }
}

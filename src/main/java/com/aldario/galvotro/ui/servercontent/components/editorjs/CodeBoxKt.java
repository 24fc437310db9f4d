/*
 * Shows a piece of code that may contain HTML tags and entities as a full-width,
 * syntax-highlighted box on a black background. CodeBox first strips the markup and keeps the
 * plain text in remembered state. It then passes that text, a remembered PrettifyParser and a
 * theme derived from a Monokai theme state to parseCodeAsAnnotatedString, and draws the resulting
 * AnnotatedString with ComposeCalls.text. Each derived value has its own remembered slot keyed on
 * what it depends on, so recomposition redoes only the steps whose input changed. The getters at
 * the end read the two MutableState values.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.aldario.galvotro.ui.ComposeCalls;
import com.wakaztahir.codeeditor.model.CodeLang;
import com.wakaztahir.codeeditor.prettify.PrettifyParser;
import com.wakaztahir.codeeditor.theme.CodeTheme;
import com.wakaztahir.codeeditor.theme.CodeThemeType;
import com.wakaztahir.codeeditor.utils.UtilsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.text.Regex;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeBoxKt {
    /**
     * Composable entry point that takes raw code text. The composer and $changed flags come from
     * the caller's composition, and the same flags are reused when this scope restarts.
     */
    public static final void CodeBox(String code, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(code, "code");
        // The restart group wraps the whole body, so the scope registered at the end can re-run
        // just this function.
        Composer $composer2 = composer.startRestartGroup(-1363863209);
        int $dirty = $changed;
        // If the caller's flags carry no change information for code, the composer compares code
        // with its value from the last composition and records the result in $dirty.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(code) ? 4 : 2;
        }
        // When $dirty shows code unchanged and the composer allows skipping, the earlier output is
        // kept and none of the remembered values are touched.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1363863209, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.CodeBox (CodeBox.kt:27)");
            }
            // This cleaned text is remembered with the code as its key, so a later call with
            // different code rebuilds it.
            $composer2.startReplaceableGroup(1157296644);
            boolean codeChanged = $composer2.changed(code);
            Object rememberedValue = $composer2.rememberedValue();

            // Strip HTML tags, decode entities and normalise line endings into plain code text.
            if (codeChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The non-greedy pattern removes each tag on its own, so "<b>x</b> <i>y</i>"
                // becomes "x y" rather than losing everything between the first "<" and the last
                // ">".
                String textContent = new Regex("<.*?>").replace(code, "");
                // "&nbsp;" must become a space before the generic entity pass, which would
                // otherwise delete it and join the neighbouring words.
                textContent = StringsKt.replace(textContent, "&nbsp;", " ", false);
                // "&lt;" and "&gt;" are decoded, other entities except "&amp;" are dropped, and
                // "&amp;" is decoded last so "&amp;lt;" stays a literal "&lt;".
                textContent = StringsKt.replace(textContent, "&lt;", "<", false);
                textContent = StringsKt.replace(textContent, "&gt;", ">", false);
                // Any "&" not followed by "amp;" is removed up to the next ";", so "a&quot;b"
                // becomes "ab".
                textContent = new Regex("&(?!amp;)[^;]+;").replace(textContent, "");
                textContent = StringsKt.replace(textContent, "&amp;", "&", false);
                // Line endings are normalised; newlines and indentation are kept so multi-line
                // code keeps its layout.
                textContent = new Regex("\\r\\n?").replace(textContent, "\n");
                // The cleaned text is held in a MutableState whose equality policy is structural.
                rememberedValue = SnapshotStateKt.mutableStateOf(textContent, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            MutableState codeState = (MutableState) rememberedValue;
            // Highlighting always uses JavaScript rules, whatever language the code is written in.
            CodeLang language = CodeLang.JavaScript;
            $composer2.startReplaceableGroup(-492369756);
            rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The parser is remembered without a key, so it is created once and reused for
                // every later composition of this box.
                rememberedValue = new PrettifyParser();
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            PrettifyParser highlightsBuilder = (PrettifyParser) rememberedValue;
            $composer2.startReplaceableGroup(-492369756);
            rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The theme state starts as Monokai and is only read in this function, so the
                // highlighting uses Monokai.
                rememberedValue = SnapshotStateKt.mutableStateOf(CodeThemeType.Monokai, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            MutableState themeState = (MutableState) rememberedValue;
            CodeThemeType textTheme = getThemeValue(themeState);
            $composer2.startReplaceableGroup(1157296644);
            boolean themeChanged = $composer2.changed(textTheme);
            rememberedValue = $composer2.rememberedValue();
            if (themeChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The CodeTheme object is rebuilt only when the theme type read from the state
                // differs from the previous composition.
                rememberedValue = accessThemeValue(themeState).theme();
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            CodeTheme editorTheme = (CodeTheme) rememberedValue;
            // The highlighted string is keyed on the cleaned code text, so new code rebuilds it;
            // a theme change alone does not.
            $composer2.startReplaceableGroup(1157296644);
            boolean textChanged = $composer2.changed(accessCodeValue(codeState));
            rememberedValue = $composer2.rememberedValue();
            if (textChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Produces the highlighted string from the parser, theme, language and cleaned
                // text. Because this slot is keyed only on the text, a new editorTheme takes
                // effect only once the text also changes.
                rememberedValue = UtilsKt.parseCodeAsAnnotatedString(highlightsBuilder, editorTheme, language, accessCodeValue(codeState));
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceableGroup();
            AnnotatedString build = (AnnotatedString) rememberedValue;
            // Modifiers apply outside-in: an outer padding of 12, full width, a black rectangle
            // background, then an inner padding of 8. The 12 therefore stays outside the black
            // area, and the 8 sits between its edge and the text.
            ComposeCalls.text(build, ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 12.0F), 1.0F), ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape()), 8.0F), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When the composer returns a scope, it receives a lambda that calls CodeBox again with
        // the same code, so a restart needs no outer caller.
        if (endRestartGroup != null) {
            // Re-runs CodeBox when this scope is recomposed.
            final class CodeBoxRestart extends Lambda implements Function2 {
                CodeBoxRestart() {
                    super(2);
                }

                public final void restart(Composer composer2, int i) {
                    // The original flags go through updateChangedFlags before the re-run. The
                    // captured code and $changed values come from the enclosing call.
                    CodeBoxKt.CodeBox(code, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CodeBoxRestart());
        }
    }

    private static final CodeThemeType getThemeValue(MutableState<CodeThemeType> state) {
        return state.getValue();
    }

    private static final String getCodeValue(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * Public wrapper that CodeBox uses to read the cleaned text through the private getter.
     */
    public static final String accessCodeValue(MutableState state) {
        return getCodeValue(state);
    }

    /**
     * Public wrapper that CodeBox uses to read the theme type through the private getter.
     */
    public static final CodeThemeType accessThemeValue(MutableState state) {
        return getThemeValue(state);
    }
}

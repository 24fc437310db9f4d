/*
 * Color scheme for the highlighter. Keyword, comment and string rules each get a foreground color
 * span; every other rule stays unstyled.
 */
package com.elrara.playground.ui.language.highlight.colorscheme;

import android.graphics.Color;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import de.markusressel.kodehighlighter.core.colorscheme.ColorScheme;
import de.markusressel.kodehighlighter.core.rule.LanguageRule;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import rules.CommentRule;
import rules.KeywordRule;
import rules.StringRule;

public final class SyntaxColorScheme implements ColorScheme {

    public SyntaxColorScheme() {
        super();
    }

    @Override
    public Set<Function0<CharacterStyle>> getStyles(LanguageRule type) {
        if (type instanceof KeywordRule) {
            // Each set holds a factory rather than a span, so each highlighted range gets a fresh
            // span. A span object set on a Spannable a second time is moved, not copied.
            return SetsKt.setOf(() -> new ForegroundColorSpan(Color.parseColor("#FF6D00")));
        }
        if (type instanceof CommentRule) {
            // Comments and strings use the same color value.
            return SetsKt.setOf(() -> new ForegroundColorSpan(Color.parseColor("#33691E")));
        }
        if (type instanceof StringRule) {
            return SetsKt.setOf(() -> new ForegroundColorSpan(Color.parseColor("#33691E")));
        }
        // Rules matching none of the three types get an empty set, so their matches receive no
        // span.
        return SetsKt.emptySet();
    }
}

/*
 * Turns HTML markup into a Compose clickable text in three remembered steps. It parses the markup
 * with HtmlCompat. It copies bold, italic, underline and URL spans into an AnnotatedString, where
 * each link also carries a "Hyperlink" annotation with its url. It then builds a handler that maps
 * a clicked offset back to that url. Each step reruns only when its own inputs change. Dirty flags
 * let the whole call be skipped when every argument is unchanged. A restart lambda re-invokes
 * HtmlText with the same arguments when the runtime recomposes this scope.
 */
package com.aldario.galvotro.ui.module;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
    Uses : it converts an html string to styled, clickable text
 */
public final class HtmlTextKt {
    /*
        Parses the html in legacy mode and shows it as clickable text.
        Bold, italic and underline spans are kept; links get the link style
        and report their url through onLinkClick.
     */
    public static final void HtmlText(final String html, Modifier modifier, TextStyle style,
                                      TextStyle linkStyle, boolean softWrap,
                                      int overflow, int maxLines,
                                      Function1<? super TextLayoutResult, Unit> onTextLayout,
                                      Function1<? super String, Unit> onLinkClick, Composer composer,
                                      final int changed, final int defaults)
    {
        // dirty starts from the caller's flags and gains a 3-bit slot per parameter; slot i covers
        // bits 3i+1 to 3i+3, and bit 0 is the force bit.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(html, "html");
        Composer currentComposer = composer.startRestartGroup(-1384465561);
        // A defaulted html gets 6 (static) in slot 0. Otherwise, if the caller left the slot empty
        // (changed & 14 == 0), the composer compares the value: 4 means different, 2 means same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(html) ? 4 : 2) | changed;
        }
        // Each later parameter repeats this with its slot shifted three bits. For example,
        // modifier uses mask 112 with 48/32/16, and onLinkClick uses 234881024 with
        // 100663296/67108864/33554432.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        if (styleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(style) ? 256 : 128;
        }
        int linkStyleDefault = defaults & 8;
        if (linkStyleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changed(linkStyle) ? 2048 : 1024;
        }
        int softWrapDefault = defaults & 16;
        if (softWrapDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= currentComposer.changed(softWrap) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 32;
        if (overflowDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= currentComposer.changed(overflow) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 64;
        if (maxLinesDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 1048576 : 524288;
        }
        int onTextLayoutDefault = defaults & 128;
        if (onTextLayoutDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            // Callbacks are compared with changedInstance, by instance, not with changed.
            dirty |= currentComposer.changedInstance(onTextLayout) ? 8388608 : 4194304;
        }
        int onLinkClickDefault = defaults & 256;
        if (onLinkClickDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= currentComposer.changedInstance(onLinkClick) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        TextStyle resolvedStyle;
        TextStyle resolvedLinkStyle;
        Function1 resolvedOnTextLayout;
        Function1 resolvedOnLinkClick;
        // Mask 191739611 keeps bit 0 plus the lowest and highest bit of each slot. 38347922 is the
        // sum of each slot's lowest bit (2+16+128+…+33554432). So the body is skipped only when
        // the force bit is clear, every slot is 2 (same) or 6 (default) with its top bit clear,
        // and the composer allows skipping. Example: html unchanged (2) with all others defaulted
        // (6) skips, while a new html (4) clears slot 0's low bit and runs the body.
        if ((dirty & 191739611) == 38347922 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            // Raw arguments are kept even if defaulted; the restart passes the same defaults mask,
            // so they are resolved again on the next run.
            resolvedModifier = modifier;
            resolvedStyle = style;
            resolvedLinkStyle = linkStyle;
            resolvedOnTextLayout = onTextLayout;
            resolvedOnLinkClick = onLinkClick;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (styleDefault != 0) {
                resolvedStyle = TextStyle.Companion.getDefault();
            } else {
                resolvedStyle = style;
            }
            if (linkStyleDefault != 0) {
                resolvedLinkStyle = TextStyle.Companion.getDefault();
            } else {
                resolvedLinkStyle = linkStyle;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (overflowDefault != 0) {
                overflow = 1; // TextOverflow.Clip
            }
            if (maxLinesDefault != 0) {
                // Integer.MAX_VALUE leaves the line count unlimited.
                maxLines = Integer.MAX_VALUE;
            }
            if (onTextLayoutDefault != 0) {
                // Shared singletons keep the default callback the same instance across
                // compositions, so the click-handler check below does not see a change.
                resolvedOnTextLayout = NoOpTextLayoutCallback.INSTANCE;
            } else {
                resolvedOnTextLayout = onTextLayout;
            }
            if (onLinkClickDefault != 0) {
                resolvedOnLinkClick = NoOpLinkClickCallback.INSTANCE;
            } else {
                resolvedOnLinkClick = onLinkClick;
            }
            // Uses the same key as the restart group so the trace event matches this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1384465561, dirty, -1, "com.aldario.galvotro.ui.module.HtmlText (ModulePage.kt:2356)");
            }
            // remember(html): parse the html once per input
            currentComposer.startReplaceableGroup(1157296644);
            boolean htmlChanged = currentComposer.changed(html);
            Object rememberedSpanned = currentComposer.rememberedValue();
            // Parses again only when html changed, or on first composition when the slot still
            // holds the composer's empty marker.
            if (htmlChanged || rememberedSpanned == Composer.Companion.getEmpty()) {
                rememberedSpanned = HtmlCompat.fromHtml(html, 0, null, null);
                currentComposer.updateRememberedValue(rememberedSpanned);
            }
            currentComposer.endReplaceableGroup();
            // A null result from fromHtml throws here rather than at the cast below.
            Intrinsics.checkNotNullExpressionValue(rememberedSpanned, "remember(html) {\n       \u2026LEGACY, null, null)\n    }");
            Spanned spanned = (Spanned) rememberedSpanned;
            // remember(spanned, linkStyle): map android spans onto an annotated string
            currentComposer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run so each records its value. The
            // text is also rebuilt when the link style changes, because that style is baked into
            // the spans.
            boolean spannedChanged = currentComposer.changed(spanned) | currentComposer.changed(resolvedLinkStyle);
            Object rememberedText = currentComposer.rememberedValue();
            if (spannedChanged || rememberedText == Composer.Companion.getEmpty()) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                // The full plain text goes in first, so every span offset from spanned indexes the
                // builder directly.
                builder.append(spanned.toString());
                // Asking for Object returns every span; any type other than the three handled
                // below is dropped.
                Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
                Intrinsics.checkNotNullExpressionValue(spans, "spanned.getSpans(0, span\u2026.length, Any::class.java)");
                int length = spans.length;
                for (int index = 0; index < length; index++) {
                    Object span = spans[index];
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    if (span instanceof StyleSpan) {
                        Intrinsics.checkNotNullExpressionValue(span, "span");
                        // A null result (for example style 0) adds no style for that span.
                        SpanStyle spanStyle = toSpanStyle((StyleSpan) span);
                        if (spanStyle != null) {
                            builder.addStyle(spanStyle, spanStart, spanEnd);
                        }
                    } else if (span instanceof UnderlineSpan) {
                        SpanStyle underlineStyle = ComposeCalls.spanStyle(null, false, TextDecoration.Companion.getUnderline());
                        builder.addStyle(underlineStyle, spanStart, spanEnd);
                    } else if (span instanceof URLSpan) {
                        // Only the span part of the link style applies; paragraph-level settings
                        // of that TextStyle are not carried over.
                        builder.addStyle(resolvedLinkStyle.toSpanStyle(), spanStart, spanEnd);
                        String url = ((URLSpan) span).getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "span.url");
                        // The tag must match the "Hyperlink" lookup in the click handler, and it
                        // covers the same range as the link style.
                        builder.addStringAnnotation("Hyperlink", url, spanStart, spanEnd);
                    }
                }
                rememberedText = builder.toAnnotatedString();
                currentComposer.updateRememberedValue(rememberedText);
            }
            currentComposer.endReplaceableGroup();
            final AnnotatedString annotatedString = (AnnotatedString) rememberedText;
            currentComposer.startReplaceableGroup(511388516);
            // The handler is recreated when the text or callback changes; otherwise the stored
            // handler would keep the old text or the old callback.
            boolean textChanged = currentComposer.changed(annotatedString) | currentComposer.changed(resolvedOnLinkClick);
            Object rememberedClickHandler = currentComposer.rememberedValue();
            if (textChanged || rememberedClickHandler == Composer.Companion.getEmpty()) {
                final Function1 linkClickCallback = resolvedOnLinkClick;
                // Reports the url of the link under the clicked offset, if any.
                final class LinkOffsetHandler extends Lambda implements Function1 {
                    LinkOffsetHandler() {
                        super(1);
                    }

                    public final void handleOffset(int offset) {
                        // Looks up annotations touching the clicked offset and uses the first one.
                        // Example: a link over offsets 3 to 7 and a click at 5 passes its url on,
                        // while a click at 1 finds nothing and does nothing.
                        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("Hyperlink", offset, offset));
                        if (range != null) {
                            linkClickCallback.invoke(range.getItem());
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        // The clicked offset arrives boxed, so it is unboxed through Number.
                        handleOffset(((Number) o).intValue());
                        return Unit.INSTANCE;
                    }
                }
                rememberedClickHandler = new LinkOffsetHandler();
                currentComposer.updateRememberedValue(rememberedClickHandler);
            }
            currentComposer.endReplaceableGroup();
            Function1 clickHandler = (Function1) rememberedClickHandler;
            // Flags are remapped to the callee's slots. modifier and style keep slots 1 and 2.
            // linkStyle and html are not passed, so softWrap, overflow, maxLines and onTextLayout
            // are shifted down one slot (dirty >> 3) into the callee's slots 3 to 6.
            int shiftedDirty = dirty >> 3;
            ComposeCalls.clickableText(annotatedString, resolvedModifier, resolvedStyle, softWrap, overflow, maxLines, resolvedOnTextLayout, clickHandler, currentComposer,
                    dirty & 112 | dirty & 896 | shiftedDirty & 7168 | 57344 & shiftedDirty | shiftedDirty & 458752 | shiftedDirty & 3670016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime asked for no restart hook; otherwise one is registered
        // below.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            final TextStyle restartStyle = resolvedStyle;
            final TextStyle restartLinkStyle = resolvedLinkStyle;
            final boolean restartSoftWrap = softWrap;
            final int restartOverflow = overflow;
            final int restartMaxLines = maxLines;
            final Function1 restartOnTextLayout = resolvedOnTextLayout;
            final Function1 restartOnLinkClick = resolvedOnLinkClick;
            // Re-runs HtmlText with the same arguments on recomposition.
            final class HtmlTextRestart extends Lambda implements Function2 {
                HtmlTextRestart() {
                    super(2);
                }

                public final void update(Composer restartComposer, int force) {
                    // ORs in bit 0, the force bit that the skip check at the top requires to be
                    // clear.
                    HtmlTextKt.HtmlText(html, restartModifier, restartStyle, restartLinkStyle, restartSoftWrap, restartOverflow, restartMaxLines, restartOnTextLayout, restartOnLinkClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    update((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HtmlTextRestart());
        }
    }

    /**
     * Can return null; the caller adds a style only when one comes back.
     */
    public static final SpanStyle toSpanStyle(StyleSpan styleSpan) {
        return createSpanStyle(styleSpan);
    }

    // Maps Typeface styles: 1 bold, 2 italic, 3 bold italic; anything else has no style.
    private static final SpanStyle createSpanStyle(StyleSpan styleSpan) {
        SpanStyle spanStyle;
        int style = styleSpan.getStyle();
        if (style == 1) {
            spanStyle = ComposeCalls.spanStyle(FontWeight.Companion.getBold(), false, null);
        } else if (style == 2) {
            spanStyle = ComposeCalls.spanStyle(null, true, null);
        } else if (style != 3) {
            spanStyle = null;
        } else {
            spanStyle = ComposeCalls.spanStyle(FontWeight.Companion.getBold(), true, null);
        }
        return spanStyle;
    }
}

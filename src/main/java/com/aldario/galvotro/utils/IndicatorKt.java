/*
 * Provides two Compose dot indicators, each rendering a centred LazyRow whose items are drawn by
 * DotsItemContent or OnBoardDotsItemContent. DotsIndicator derives its own dot total (1 to 3) from
 * itemCount and picks the highlighted dot from how far a LazyListState has scrolled.
 * OnBoardDotsIndicator highlights the dot at a given selectedIndex among dotCount dots. Both fill
 * unset parameters from the defaults bitmask and build a dirty mask so they can skip when inputs
 * are unchanged. Both also register a restart lambda that calls the same function again with the
 * resolved values.
 */
package com.aldario.galvotro.utils;

import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IndicatorKt {
    /**
     * Each bit of defaults marks a parameter the caller left unset: 1 dotCount, 2 selectedColor, 4
     * unselectedColor, 8 modifier, 16 listState, 32 itemCount.
     */
    public static final void DotsIndicator(int dotCount, long selectedColor, long unselectedColor, androidx.compose.ui.Modifier modifier, LazyListState listState, int itemCount, Composer composer, int changed, int defaults) {
        int dirty;
        int stateFlag;
        Composer activeComposer = composer.startRestartGroup(77822423);
        // A defaulted parameter is recorded in dirty as settled without asking the composer. The
        // others are compared with their previous value only when changed carries no information
        // for them.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= activeComposer.changed(dotCount) ? 4 : 2;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.changed(unselectedColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.changed(modifier) ? 2048 : 1024;
        }
        // A listState supplied by the caller is compared with its previous value. A defaulted one
        // counts as unchanged, because it comes from rememberLazyListState below.
        if ((changed & 57344) == 0) {
            if ((defaults & 16) == 0 && activeComposer.changed(listState)) {
                stateFlag = 16384;
            } else {
                stateFlag = 8192;
            }
            dirty |= stateFlag;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= activeComposer.changed(itemCount) ? 131072 : 65536;
        }
        // This skips the whole body, including the scroll arithmetic and the row, when every
        // tracked input reports unchanged and the composer allows skipping.
        if ((dirty & 374411) == 74882 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            activeComposer.startDefaults();
            // Defaults are filled in only on a fresh call. A restart passes changed with bit 1
            // set, so while the composer's defaults are still valid this group is skipped and the
            // values passed in are kept.
            if ((changed & 1) == 0 || activeComposer.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    dotCount = 3;
                }
                if ((defaults & 2) != 0) {
                    selectedColor = ColorKt.Color(4294954046L);
                }
                if ((defaults & 4) != 0) {
                    unselectedColor = ColorKt.Color(4282865001L);
                }
                if ((defaults & 8) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 16) != 0) {
                    listState = LazyListStateKt.rememberLazyListState(0, 0, activeComposer, 0, 3);
                }
                if ((defaults & 32) != 0) {
                    itemCount = 0;
                }
            } else {
                activeComposer.skipToGroupEnd();
            }
            activeComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77822423, changed, -1, "com.aldario.galvotro.utils.DotsIndicator (Indicator.kt:26)");
            }
            // The incoming dotCount is overwritten in every branch below, so the number of dots
            // depends only on itemCount. itemCount 1 gives one dot; 0, 2 or 3 give two dots; 4 or
            // more give three dots and an offset of 1.
            final Ref.IntRef dotTotal = new Ref.IntRef();
            dotTotal.element = dotCount;
            float offset = 0.0f;
            if (itemCount == 1) {
                dotTotal.element = 1;
            } else if (itemCount <= 3) {
                dotTotal.element = 2;
            } else {
                dotTotal.element = 3;
                offset = 1.0f;
            }
            activeComposer.startReplaceableGroup(-492369756);
            Object remembered = activeComposer.rememberedValue();
            // The derived state is created once for this slot and reads firstVisibleItemIndex of
            // the listState current at that moment. Readers are notified only when that index
            // actually changes.
            if (remembered == Composer.Companion.getEmpty()) {
                final LazyListState rememberedState = listState;
                final class FirstVisibleItem extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
                    FirstVisibleItem() {
                        super(0);
                    }

                    @Override
                    public final Integer invoke() {
                        return Integer.valueOf(rememberedState.getFirstVisibleItemIndex());
                    }
                }
                FirstVisibleItem firstVisibleItem = new FirstVisibleItem();
                remembered = SnapshotStateKt.derivedStateOf(firstVisibleItem);
                activeComposer.updateRememberedValue(remembered);
            }
            activeComposer.endReplaceableGroup();
            State firstVisibleIndex = (State) remembered;
            // The offset moves the position one item forward when there are more than three items.
            // For example, itemCount 6 and first visible index 2 give (2 + 1) / 6 * 100 = 50
            // percent.
            float position = ((Number) firstVisibleIndex.getValue()).floatValue() + offset;
            float total = itemCount;
            // With itemCount 0 the division yields NaN or infinity, both thresholds below fail,
            // and selectedDot becomes 2.
            float percent = (position / total) * 100.0f;
            Log.d("TAG", "DotsIndicator: " + listState.getFirstVisibleItemIndex() + " ->  " + ((Number) firstVisibleIndex.getValue()).intValue() + " -> " + percent + " -> " + itemCount);
            int selectedDot;
            // The percentage is split into thirds: up to 33.33 picks dot 0, up to 66.66 picks dot
            // 1, and anything higher picks dot 2. The 50 percent example therefore selects dot 1.
            if (percent <= 33.33f) {
                selectedDot = 0;
            } else if (percent <= 66.66f) {
                selectedDot = 1;
            } else {
                selectedDot = 2;
            }
            // These values are copied into finals so the row content lambda captures this
            // composition's values.
            final long dotColor = unselectedColor;
            final int selected = selectedDot;
            final class LazyRowContent extends Lambda implements Function1 {
                LazyRowContent() {
                    super(1);
                }

                public final void addItems(LazyListScope scope) {
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    final Ref.IntRef dots = dotTotal;
                    // Adds dotTotal.element items with no keys and a null content type. Each item
                    // is drawn by DotsItemContent, which receives the same IntRef so it can
                    // recognise the last dot.
                    scope.items(dots.element, null, index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1677466484, true, new DotsItemContent(selected, dotColor, dots)));
                }

                @Override
                public Object invoke(Object obj) {
                    addItems((LazyListScope) obj);
                    return Unit.INSTANCE;
                }
            }
            // wrapContentWidth and wrapContentHeight centre the row within the space the caller's
            // modifier gives it. A new LazyRowContent is passed on every composition here, unlike
            // the remembered one in OnBoardDotsIndicator.
            LazyDslKt.LazyRow(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), null, null, false, null, null, null, false, new LazyRowContent(), activeComposer, 0, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call must be re-runnable. The lambda
        // registered on it calls DotsIndicator again with the already resolved arguments and bit 1
        // added to changed.
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            final int finalDotCount = dotCount;
            final long finalSelectedColor = selectedColor;
            final long finalUnselectedColor = unselectedColor;
            final androidx.compose.ui.Modifier finalModifier = modifier;
            final LazyListState finalListState = listState;
            final int finalItemCount = itemCount;
            final class DotsIndicatorRecompose extends Lambda implements Function2 {
                DotsIndicatorRecompose() {
                    super(2);
                }

                public final void recompose(Composer composer, int force) {
                    IndicatorKt.DotsIndicator(finalDotCount, finalSelectedColor, finalUnselectedColor, finalModifier, finalListState, finalItemCount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DotsIndicatorRecompose());
        }
    }

    /**
     * Uses the same defaults scheme as DotsIndicator, except that bit 16 stands for selectedIndex
     * and bit 32 for offset.
     */
    public static final void OnBoardDotsIndicator(int dotCount, long selectedColor, long unselectedColor, androidx.compose.ui.Modifier modifier, int selectedIndex, int offset, Composer composer, int changed, int defaults) {
        int dirty;
        Composer activeComposer = composer.startRestartGroup(220598844);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= activeComposer.changed(dotCount) ? 4 : 2;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.changed(unselectedColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= activeComposer.changed(selectedIndex) ? 16384 : 8192;
        }
        if ((dirty & 46731) == 9346 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // There is no separate defaults group here, so unset parameters are filled in again on
            // every composition that is not skipped.
            if ((defaults & 1) != 0) {
                dotCount = 3;
            }
            selectedColor = (defaults & 2) != 0 ? ColorKt.Color(0xFFFFFFFFL) : selectedColor;
            if ((defaults & 4) != 0) {
                unselectedColor = ColorKt.Color(0xFF444444L);
            }
            if ((defaults & 8) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
                selectedIndex = 0;
            }
            offset = (defaults & 32) != 0 ? 0 : offset;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(220598844, dirty, -1, "com.aldario.galvotro.utils.OnBoardDotsIndicator (Indicator.kt:111)");
            }
            activeComposer.startReplaceableGroup(1618982084);
            // The checks are joined with a non-short-circuit OR so that every changed call runs
            // and stores its current value. The row content is rebuilt only when dotCount,
            // selectedIndex or unselectedColor differ; otherwise LazyRow receives the same
            // remembered instance.
            boolean inputsChanged = activeComposer.changed(dotCount) | activeComposer.changed(selectedIndex) | activeComposer.changed(unselectedColor);
            Object remembered = activeComposer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                final int count = dotCount;
                final int selected = selectedIndex;
                final long dotColor = unselectedColor;
                final class OnBoardLazyRowContent extends Lambda implements Function1 {
                    OnBoardLazyRowContent() {
                        super(1);
                    }

                    public final void addItems(LazyListScope scope) {
                        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                        final int total = count;
                        // OnBoardDotsItemContent receives the dot total as a plain int captured
                        // when this content is built. For example, count 4 adds four items, with
                        // spacers after indices 0 to 2.
                        scope.items(total, null, index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-698111065, true, new OnBoardDotsItemContent(selected, dotColor, total)));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        addItems((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                OnBoardLazyRowContent onBoardLazyRowContent = new OnBoardLazyRowContent();
                activeComposer.updateRememberedValue(onBoardLazyRowContent);
                remembered = onBoardLazyRowContent;
            }
            activeComposer.endReplaceableGroup();
            LazyDslKt.LazyRow(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), null, null, false, null, null, null, false, (Function1) remembered, activeComposer, 0, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda calls OnBoardDotsIndicator again with the resolved values and bit 1
        // added to changed.
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            final int finalDotCount = dotCount;
            final long finalSelectedColor = selectedColor;
            final long finalUnselectedColor = unselectedColor;
            final androidx.compose.ui.Modifier finalModifier = modifier;
            final int finalSelectedIndex = selectedIndex;
            final int finalOffset = offset;
            final class OnBoardIndicatorRecompose extends Lambda implements Function2 {
                OnBoardIndicatorRecompose() {
                    super(2);
                }

                public final void recompose(Composer composer, int force) {
                    IndicatorKt.OnBoardDotsIndicator(finalDotCount, finalSelectedColor, finalUnselectedColor, finalModifier, finalSelectedIndex, finalOffset, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new OnBoardIndicatorRecompose());
        }
    }
}

package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.n0_2;
import androidx.compose.material.n3_2;
import androidx.compose.material.p1_2;
import androidx.compose.material.q_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.b0_2;

import d1.w_2;

import forum.ForumPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;
import theme.ThemeColors;

/**
 * Activity that shows the "My Concept" page in Compose; the composable methods take the caller's
 * composer and the changed-flags int that Compose passes down.
 */
public final class MyConceptPage extends ComponentActivity {
    /**
     * Draws one forum post as a full-width card; the card content comes from ForumItemContent,
     * which gets the post and the current Context.
     */
    public final void showForumItem(ForumPost post, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(post, "post");
        // The restart group key must stay the same on every call so that Compose can match this
        // group across recompositions.
        Composer restartComposer = composer.startRestartGroup(-274813799);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-274813799, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.ForumItem (MyConceptPage.kt:145)");
        }
        // The Context is read from the composition, not from the activity field, so that the
        // content lambda uses whatever Context the tree provides.
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier fullWidth = androidx.compose.foundation.layout.w0_2.h(Modifier.Companion, 0.0F, 1,
                null);
        float zero = 0;
        // The card has zero corner radius and zero horizontal padding, with 8dp vertical padding,
        // so neighbouring cards sit 16dp apart in the list.
        q_2.a(j0_2.j(fullWidth, d1.h_2.k(zero), d1.h_2.k(8)), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(zero)), ThemeColors.cardBackground(),
                0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -168380330, true, new ForumItemContent(post, context)), restartComposer,
                1573254, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read state in this group, and then no restart
        // lambda is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ForumItemRestart extends Lambda implements Function2 {
                ForumItemRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int ignored) {
                    // Setting bit 1 in changed forces the restart to recompose instead of
                    // skipping, and it reuses the same post.
                    MyConceptPage.this.showForumItem(post, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ForumItemRestart());
        }
    }

    /**
     * Builds the page: a box holding a column (toolbar, divider, post list), with a loading
     * indicator drawn over it while posts load.
     */
    public final void showPostCard(ConceptViewModel viewmodel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewmodel, "viewmodel");
        Composer restartComposer = composer.startRestartGroup(-609200152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-609200152, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.PostCard (MyConceptPage.kt:72)");
        }
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object localContext = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The back button finishes this Activity, so a Context that is not an Activity gives a
        // null target.
        Activity activity = localContext instanceof Activity ? (Activity) localContext : null;

        // Outer box: page column plus the loading indicator on top
        restartComposer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        b_2.a_2 alignment = b_2.a;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        g_2.a_2 node = g_2.k;
        Function0<g_2> boxFactory = node.a();
        Function3<o2_2<g_2>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A new node is created only on the first composition; later passes reuse the existing
        // node and only update what changed.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = s3_2.a(restartComposer);
        s3_2.b(boxUpdater, boxPolicy, node.e());
        s3_2.b(boxUpdater, boxLocals, node.g());
        Function2 setBoxKeyHash = node.b();
        // The composite key hash is written to the node only when it is inserted or the hash
        // differs, which avoids redundant applier work.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // The loader modifier is taken from the box scope here, before the column opens, because
        // it must align against the outer box.
        Modifier loaderModifier = BoxScopeInstance.INSTANCE.align(modifier, alignment.e());

        // Column: toolbar, divider and post list
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.k(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<g_2> columnFactory = node.a();
        Function3<o2_2<g_2>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = s3_2.a(restartComposer);
        s3_2.b(columnUpdater, columnPolicy, node.e());
        s3_2.b(columnUpdater, columnLocals, node.g());
        Function2 setColumnKeyHash = node.b();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        // Toolbar row: back button and title
        b_2.c_2 rowAlignment = alignment.i();
        // The toolbar is full width and 56dp tall, with 10dp padding on all sides.
        Modifier toolbarModifier = j0_2.i(androidx.compose.foundation.layout.w0_2.i(androidx.compose.foundation.layout.w0_2.h(modifier,
                0.0F, 1, null), d1.h_2.k(56)), d1.h_2.k(10));
        restartComposer.startReplaceableGroup(693286680);
        // The value 48 in the changed flags marks the arrangement and alignment arguments as
        // static, so Compose does not compare them again.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<g_2> rowFactory = node.a();
        Function3<o2_2<g_2>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(toolbarModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = s3_2.a(restartComposer);
        s3_2.b(rowUpdater, rowPolicy, node.e());
        s3_2.b(rowUpdater, rowLocals, node.g());
        Function2 setRowKeyHash = node.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The image has an empty content description, so accessibility services do not announce
        // it.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.arrow_back_white, restartComposer, 0), "",
                androidx.compose.foundation.q_2.e(modifier, false, null, null, new FinishActivityAction(activity), 7, null), null,
                null, 0.0F, null, restartComposer, 56, 120);
        SpacerKt.Spacer(androidx.compose.foundation.layout.w0_2.r(modifier, d1.h_2.k(16)), restartComposer, 6);
        androidx.compose.ui.text.i0_2 titleStyle = p1_2.a.c(restartComposer, p1_2.b | 0).e();
        long titleSize = w_2.e(16);
        n3_2.b("My Concept", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.i0_2.c(titleStyle, s1_2.b.k(), titleSize, b0_2.b.c(), null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), restartComposer, 6,
                0, 65534);
        // This weighted spacer takes the rest of the row, which keeps the title next to the back
        // arrow.
        SpacerKt.Spacer(u0_2.b(rowScope, modifier, 1.0F, false, 2, null), restartComposer, 0);
        // These calls close the row's content group, node, layout group and outer row group, in
        // that order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // The color value is an ARGB long, so it is opaque only if its top byte is FF.
        long dividerColor = ColorKt.Color(4280166715L);
        n0_2.a(androidx.compose.foundation.layout.w0_2.i(androidx.compose.foundation.layout.w0_2.h(modifier, 0.0F, 1, null),
                d1.h_2.k(1)), dividerColor, 0.0F, 0.0F, restartComposer, 54, 12);
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                new PostList(viewmodel, this, changed), restartComposer, 0, 255);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        restartComposer.startReplaceableGroup(1508716360);
        // The loader is drawn after the column inside the same box, so it paints on top of the
        // list; the value is read during composition, so a change in loading state recomposes this
        // scope.
        if ((Boolean) viewmodel.getPostLoadingState().getValue()) {
            ProgressLoaderKt.ProgressLoader(loaderModifier, restartComposer, 0);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Any state read inside this function makes the scope non-null, and the whole PostCard is
        // then re-run on invalidation.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class PostCardRestart extends Lambda implements Function2 {
                PostCardRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int ignored) {
                    // The restart calls the same method with the same viewmodel and forces
                    // recomposition through the bit-1 flag.
                    MyConceptPage.this.showPostCard(viewmodel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PostCardRestart());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class ActivityContent extends Lambda implements Function2 {
            ActivityContent() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // Masking with 0xb tests whether the parent reported no change; only then may the
                // group be skipped, and only if the composer allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(353979188, changed, -1,
                                "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.onCreate.<anonymous> (MyConceptPage.kt:50)");
                    }
                    // The first argument false goes to ApplyTheme for every composition, so the
                    // theme choice does not depend on any state.
                    AppTheme.ApplyTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1733637357, true, new OnCreateContent(MyConceptPage.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key 353979188 must equal the trace key above so the tooling can match the recorded
        // group.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(353979188, true, new ActivityContent()), 1, null);
    }
}

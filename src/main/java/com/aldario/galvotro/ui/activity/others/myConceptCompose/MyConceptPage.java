/*
 * Runs a Compose screen inside an activity: onCreate installs a root lambda that wraps the screen
 * in AppTheme. The two helpers null-check their argument and pass a forum post or the view model
 * to the Kotlin composables in MyConceptScreens, with changed flags of 0 so no argument is treated
 * as known unchanged.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import model.ForumPost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.AppTheme;

public final class MyConceptPage extends ComponentActivity {
    public final void showForumItem(ForumPost post, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(post, "post");
        // The card (full width, 8dp above and below, no corner radius) is laid out by
        // MyConceptScreens (Kotlin), whose Box, Column and Row Java cannot write out.
        MyConceptScreensKt.ForumItem(post, composer, 0);
    }

    /**
     * Passes this activity along, so PostCard gets a Context as well as the view model.
     */
    public final void showPostCard(ConceptViewModel viewmodel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewmodel, "viewmodel");
        // Toolbar, divider, the post list (PostList) and the loader, laid out by MyConceptScreens.
        MyConceptScreensKt.PostCard(viewmodel, this, composer, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two-argument root lambda taking a Composer and changed flags; invoke unboxes both and
        // forwards them to content.
        final class ActivityContent extends Lambda implements Function2 {
            ActivityContent() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // With changed 2, 2 & 0xb is 2, so nothing changed and the body is skipped if the
                // composer allows it; with changed 3 the result is 3 and the body runs.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(353979188, changed, -1,
                                "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.onCreate.<anonymous> (MyConceptPage.kt:50)");
                    }
                    // OnCreateContent builds the themed body and receives this activity; the fixed
                    // group id lets recomposition find the same lambda again.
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
        // A null parent composition makes ActivityContent the activity's root content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(353979188, true, new ActivityContent()));
    }
}

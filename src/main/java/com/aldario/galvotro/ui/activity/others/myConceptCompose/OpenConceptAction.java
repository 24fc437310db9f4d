/*
 * A deferred action that, when invoked, starts OtherConceptActivity from the stored context and
 * passes the post's module name as the "moduleName" extra.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.content.Context;
import android.content.Intent;

import com.aldario.galvotro.ui.activity.myconcept.OtherConceptActivity;

import model.ForumPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenConceptAction
extends Lambda
implements Function0 {
    /**
     * Both fields are captured at construction but read only in invoke, so the module name is read
     * when the action runs.
     */
    final Context context;
    final ForumPost post;

    OpenConceptAction(Context context, ForumPost forumPost) {
        super(0);
        this.context = context;
        this.post = forumPost;
    }

    public final void startConceptActivity() {
        Intent intent = new Intent(this.context, OtherConceptActivity.class);
        intent.putExtra("moduleName", this.post.getModuleName());
        this.context.startActivity(intent);
    }

    @Override
    public Object invoke() {
        this.startConceptActivity();
        return Unit.INSTANCE;
    }
}

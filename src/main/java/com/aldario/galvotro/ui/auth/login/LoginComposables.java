/*
 * Holds the login screen's two shared composable lambdas. Each is built once at class load with a
 * key that matches the traceEventStart key of the content it wraps.
 */
package com.aldario.galvotro.ui.auth.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginComposables {
	public static final LoginComposables INSTANCE = new LoginComposables();

	public static Function2<Composer, Integer, Unit> emailHintComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
			-1367654402, false, EmailHintContent.INSTANCE
	);

	/**
	 * Typed with a RowScope first argument, so it fits where row content is expected.
	 */
	public static Function3<RowScope, Composer, Integer, Unit> sendButtonComposable = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
			-1308730264, false, SendButtonContent.INSTANCE
	);

	public final Function2<Composer, Integer, Unit> getEmailHintComposable() {
		return emailHintComposable;
	}

	/**
	 * Both getters return the static fields, so callers always receive the same instances.
	 */
	public final Function3<RowScope, Composer, Integer, Unit> getSendButtonComposable() {
		return sendButtonComposable;
	}
}

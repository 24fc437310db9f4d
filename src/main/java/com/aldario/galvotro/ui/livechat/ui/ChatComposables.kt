/*
 * Gives the chat screen named entry points for composable lambdas stored in
 * ChatComposableSingletons. The object holds the top bar title, the navigation icon and two button
 * labels, and the LazyItemScope functions supply the fixed rows of the message list. Each one
 * hands the stored lambda the current composer and 0 as its flags, so the lambda draws into the
 * caller's composition.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The shared composable lambdas of ChatComposableSingletons under the names the chat screen uses;
 * each runs the lambda in the current composition.
 */
internal object ChatComposables {
    val topBarTitle: @Composable () -> Unit = { ChatComposableSingletons.lambda_1.invoke(currentComposer, 0) }

    val navigationIconContent: @Composable () -> Unit = { ChatComposableSingletons.lambda_2.invoke(currentComposer, 0) }

    /**
     * The RowScope receiver is passed on because the stored lambda takes that scope as its first
     * argument.
     */
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        ChatComposableSingletons.lambda_7.invoke(this, currentComposer, 0)
    }

    val dismissButtonContent: @Composable RowScope.() -> Unit = {
        ChatComposableSingletons.lambda_11.invoke(this, currentComposer, 0)
    }
}

/** The spacer that ends the reversed message list. */
@Composable
internal fun LazyItemScope.HeaderContent() = ChatComposableSingletons.lambda_3.invoke(this, currentComposer, 0)

/** The typing indicator above the newest message. */
@Composable
internal fun LazyItemScope.LoadingDots() = ChatComposableSingletons.lambda_4.invoke(this, currentComposer, 0)

/** The progress row while the first page loads. */
@Composable
internal fun LazyItemScope.MessageItemsContent() = ChatComposableSingletons.lambda_5.invoke(this, currentComposer, 0)

/** The progress row while an older page loads. */
@Composable
internal fun LazyItemScope.MessageFooterContent() = ChatComposableSingletons.lambda_6.invoke(this, currentComposer, 0)

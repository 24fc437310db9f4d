/*
 * Shows a no-connection screen whose reload button checks connectivity again and closes the screen
 * once a network is available; the toolbar's navigation icon just leaves. onCreate inflates the
 * view binding and wires both click handlers. onRetryClick first shows the animation view. When
 * still offline it hides that view two seconds later; when online it hides it and finishes at
 * once. All handlers read the shared binding field, so they rely on onCreate having set it first.
 */
package com.aldario.galvotro.ui.activity.nointernet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.aldario.galvotro.R;

import app.notifications.NetworkUtils;
import app.viewbinding.NoInternetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the click handlers dereference it without a null check.
     */
    private NoInternetBinding binding;

    private final void onNavigationClick(final View view) {
        onBackPressed();
        finish();
    }

    private final void onRetryClick(final View view) {
        View lottieNoInternet = this.binding.lottieNoInternet;
        Intrinsics.checkNotNullExpressionValue(lottieNoInternet, "binding.lottieNoInternet");
        lottieNoInternet.setVisibility(View.VISIBLE);
        // Offline path: the animation stays visible for 2000 ms as feedback before being hidden,
        // and the activity stays open so the user can retry.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Posting to the main looper keeps the visibility change on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> hideLottieAnimation(NoInternetActivity.this), 2000);
            return;
        }
        View lottieNoInternet2 = this.binding.lottieNoInternet;
        Intrinsics.checkNotNullExpressionValue(lottieNoInternet2, "binding.lottieNoInternet");
        lottieNoInternet2.setVisibility(View.GONE);
        finish();
    }

    private final void hideLottieAnimation(final NoInternetActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View lottieNoInternet = activity.binding.lottieNoInternet;
        Intrinsics.checkNotNullExpressionValue(lottieNoInternet, "binding.lottieNoInternet");
        lottieNoInternet.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoInternetBinding inflate = NoInternetBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(),  R.color.bottomBarBackgroundColor, null));
        NoInternetBinding noInternetBinding = binding;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached; the same pattern repeats below.
        if (noInternetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noInternetBinding = null;
        }

        setContentView(noInternetBinding.getRoot());
        NoInternetBinding noInternetBinding2 = binding;
        if (noInternetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noInternetBinding2 = null;
        }
        noInternetBinding2.toolbar.setNavigationOnClickListener(NoInternetActivity.this::onNavigationClick);
        NoInternetBinding noInternetBinding3 = binding;
        if (noInternetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noInternetBinding3 = null;
        }
        noInternetBinding3.buttonReload.setOnClickListener(NoInternetActivity.this::onRetryClick);
    }
}

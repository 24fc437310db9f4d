/*
 * Stacks a heading, a feature line, the PremiumUI plan picker and a Not now button in a
 * full-screen padded column; the view model is passed straight to PremiumUI.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.ui.billing.PremiumPageViewModel

/**
 * The paywall shown after onboarding: what premium gives, the plans of the premium page, and a way
 * on without buying (onDone).
 */
@Composable
fun OnboardingScreen(viewModel: PremiumPageViewModel, onDone: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Go premium", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(
            "Exclusive video courses, advanced contents, VIP support and the premium certificate.",
            Modifier.padding(vertical = 12.dp), color = Color.White, fontSize = 14.sp
        )
        // Buying happens inside PremiumUI; nothing here calls onDone after a purchase.
        PremiumUI(viewModel)
        // The button is never disabled, so a tap during a running purchase still calls onDone.
        TextButton(onClick = onDone) { Text("Not now") }
    }
}

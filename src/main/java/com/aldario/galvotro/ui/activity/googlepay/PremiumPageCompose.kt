/*
 * Builds the premium plan picker. Selection lives in viewModel.selectedPackage: each
 * priceContainer writes its SKU there on tap, and the upgrade row's BuySkuOnClick acts on that
 * value. Prices come per SKU from getSkuPrice, and the loading flag from getBillingFlowInProcess
 * drives UpgradeNowText. The FAQ text opens the modal sheet through ShowSheetOnClick with this
 * composition's coroutine scope.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.ui.billing.PremiumPageViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Compared by string equality with selectedPackage and passed to getSkuPrice, so both sides must
 * use exactly these strings.
 */
const val YEARLY_SKU = "yearly_learn_programming_python_coding_game_java_c_javascript"
const val LIFETIME_SKU = "meal_p_hero_beta"

/**
 * The plans and the upgrade button of the premium page, with the FAQ and terms in a bottom sheet.
 * The upgrade button buys the plan chosen in the view model (lifetime at first); while Play's
 * purchase screen is up it shows a spinner.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumUI(viewModel: PremiumPageViewModel) {
    // Throws ClassCastException unless the local context is itself an AppCompatActivity; a
    // wrapping context such as a ContextThemeWrapper fails too.
    val activity = LocalContext.current as AppCompatActivity
    val scope = rememberCoroutineScope()
    // confirmValueChange lets NotHalfExpandedPredicate veto each state change the sheet attempts.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = NotHalfExpandedPredicate)
    // remember keeps one LiveData across recompositions; until it emits, the state reads false, so
    // the button first draws as not loading.
    val isLoading = remember { viewModel.getBillingFlowInProcess() }.observeAsState(false)
    ModalBottomSheetLayout(sheetContent = PremiumPageSingletons.pageContent, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each recomposition of the badge builds a new PriceBadgeContent and invokes it at
            // once.
            priceContainer(viewModel, YEARLY_SKU, "Yearly", { PriceBadgeContent(AtomicReference(false), "", 0)() })
            priceContainer(viewModel, LIFETIME_SKU, "Lifetime", { PriceBadgeContent(AtomicReference(true), "Pay once", 1)() })
            Spacer(Modifier.padding(8.dp))
            Row(Modifier.fillMaxWidth().clickable(onClick = BuySkuOnClick(viewModel, activity, activity))) {
                UpgradeNowText(isLoading)()
            }
            Text(
                "FAQ\u2019s Helps & Terms", Modifier.padding(8.dp).clickable(onClick = ShowSheetOnClick(scope, sheetState)),
                color = Color.White, fontSize = 14.sp
            )
        }
    }
}

/** One plan: its name, its price from Play and its badge; a tap chooses it. */
@Composable
fun priceContainer(viewModel: PremiumPageViewModel, sku: String, title: String, badge: @Composable () -> Unit) {
    // Keyed on sku, so a new LiveData is fetched only if the sku changes; the price shows as an
    // empty string until one arrives.
    val price by remember(sku) { viewModel.getSkuPrice(sku) }.observeAsState("")
    val selected = viewModel.selectedPackage.value == sku
    Column(
        Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .border(BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Color(0xFFFFD019) else Color.Gray), RoundedCornerShape(8.dp))
            .clickable { viewModel.selectedPackage.value = sku }
            .padding(12.dp)
    ) {
        badge()
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(price, color = Color.White, fontSize = 16.sp)
        }
    }
}

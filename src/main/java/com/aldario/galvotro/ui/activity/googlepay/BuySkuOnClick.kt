/*
 * Click handler for the buy button: when a signed-in user exists, it asks the view model to buy
 * the selected package through the activity; otherwise it logs and shows a long toast asking the
 * user to log in.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.aldario.galvotro.ui.billing.PremiumPageViewModel

import firebase.client.FirebaseClient

internal class BuySkuOnClick(
    private val model: PremiumPageViewModel,
    private val activity: AppCompatActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val currentUser = FirebaseClient.getInstance().currentUser
        Log.d("TAG", "PremiumUI: " + currentUser?.uid)
        if (currentUser != null) {
            // The package is read at click time, so the latest selection is bought.
            model.buySku(activity, model.selectedPackage.value)
        } else {
            Log.d("TAG", "PremiumUI: ")
            Toast.makeText(context, "Please Login Before You Proceed", Toast.LENGTH_LONG).show()
        }
    }
}

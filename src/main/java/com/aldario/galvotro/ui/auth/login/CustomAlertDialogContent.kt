/*
 * Renders the body of a forgot-password dialog as a composable lambda, with one email field and a
 * Send button. The typed email is held in remembered Compose state inside the column. Send passes
 * a ForgotPassword input through onAction and then closes the dialog through onDismiss. If the
 * field is empty, it instead shows a long toast using whatever Context the shared AtomicReference
 * holds at click time.
 */
package com.aldario.galvotro.ui.auth.login

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.concurrent.atomic.AtomicReference
import theme.dialogBackgroundColor

class CustomAlertDialogContent(
    private val onAction: (LoginInput) -> Unit,
    private val onDismiss: () -> Unit,
    private val context: AtomicReference<Context?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .background(dialogBackgroundColor)
        ) {
            // Enter your valid email Address title
            Text(
                text = "Enter your valid email Address",
                color = Color.White,
                fontSize = 20.sp,
                modifier = Modifier
                    .padding(10.dp)
            )
            // Remembered per composition of this column, so the text survives recomposition but
            // starts empty each time the dialog enters composition again.
            var email by remember { mutableStateOf("") }
            // email
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp),
                label = { Text(text = "Email") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                singleLine = true,
            )

            // send button
            Button(
                onClick = {
                    if (email.isNotEmpty()) {
                        Log.d("TAG", "CustomAlertDialog:  email $email ")
                        // Only isNotEmpty is checked, so input of only spaces, such as " ", still
                        // counts as an email and is sent unchanged. The input is dispatched before
                        // onDismiss runs.
                        onAction(LoginInput.ForgotPassword(email))
                        onDismiss()
                    } else {
                        Toast.makeText(context.get(), "Email is Empty", Toast.LENGTH_LONG).show()
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(10.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.LightGray,
                    contentColor = Color.White
                )
            ) {
                Text(text = "Send")
            }
        }

    }
}

/*
 * Builds the login screen in Compose and turns every user gesture into a LoginInput passed to
 * onAction. LoginScreen connects that callback to a LoginViewModel from Hilt and feeds the view
 * model's state back in. Email and password stay in local remembered state until the login
 * button's handler reads them. Google and Facebook sign-in go through activity-result launchers,
 * and their outcomes also become LoginInputs. Effects keyed on LoginState react to results: any
 * success finishes the host Activity, failures appear in a snackbar, and a pending toast is shown
 * and then dismissed.
 */
package com.aldario.galvotro.ui.auth.login

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.GoogleAuthProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * The "login" route: email and password, a password reset, and Google and Facebook sign-in. Its
 * events go to the route's LoginEventHandler for as long as the screen is shown.
 */
@Composable
fun LoginScreen(loginEventHandler: LoginEventHandler) {
    val scope = rememberCoroutineScope()
    val loginViewModel: LoginViewModel = hiltViewModel()
    // collectAsState recomposes on each new LoginState, so LoginScreenContent always receives the
    // latest value.
    val uiState by loginViewModel.observeStates().collectAsState()

    // Keyed on the view model and scope, so the handler is attached once per pair rather than on
    // every recomposition.
    LaunchedEffect(loginViewModel, scope) {
        loginViewModel.attachEventHandler(scope, loginEventHandler)
    }

    // The forwarder is remembered per view model, so the onAction passed down keeps one identity
    // across recompositions.
    LoginScreenContent(
        uiState = uiState,
        onAction = remember(loginViewModel) { ViewModelActionForwarder(loginViewModel) }
    )
}

@Composable
fun LoginScreenContent(
    uiState: LoginState,
    onAction: (LoginInput) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Field text lives only in remember, not in LoginState, so it is lost when the screen leaves
    // composition or the activity is recreated.
    val emailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    // A local flag, not view-model state, decides whether the reset dialog is shown.
    var showResetDialog by remember { mutableStateOf(false) }

    /**
     * SIGN IN WITH GOOGLE
     */
    val googleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        val idToken = if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result is parsed; googleIdToken can still be null, and then it takes the
            // same path as a cancel.
            Identity.getSignInClient(context).getSignInCredentialFromIntent(result.data).googleIdToken
        } else {
            null
        }
        if (idToken != null) {
            // The null second argument is the access token, so the Firebase credential is built
            // from the Google ID token alone.
            onAction(LoginInput.GoogleOneTapSignIn(GoogleAuthProvider.getCredential(idToken, null)))
        } else {
            // A cancelled or failed One Tap falls back to re-reading the signed-in user.
            onAction(LoginInput.Cancelled.INSTANCE)
        }
    }

    /**
     * SIGN IN WITH FACEBOOK: the outcome arrives through the registered callback, not the
     * launcher's result.
     */
    val callbackManager = remember { CallbackManager.Factory.create() }
    // The contract is tied to callbackManager, which is why results reach the callback registered
    // below and the onResult handler is a no-op.
    val facebookSignInLauncher = rememberLauncherForActivityResult(
        contract = LoginManager.getInstance().createLogInActivityResultContract(callbackManager, null),
        onResult = NoOpFacebookResultHandler
    )
    // Keyed on Unit, so the callback is registered once when this content enters composition; the
    // returned disposer is the effect's cleanup and runs when the content leaves.
    DisposableEffect(Unit) {
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(onAction))
        FacebookCallbackDisposer(LoginManager.getInstance(), callbackManager)
    }

    // A finished sign-in by any provider closes the sign-in flow; a failure is shown with the
    // message Firebase gave.
    LaunchedEffect(uiState.emailSignIn, uiState.googleSignIn, uiState.facebookSignIn) {
        // One success outranks any failures: a Google Failure together with an email Success
        // finishes the activity and shows no snackbar.
        val results = listOf(uiState.emailSignIn, uiState.googleSignIn, uiState.facebookSignIn)
        if (results.any { it is AuthResource.Success }) {
            (context as? Activity)?.finish()
        } else {
            // showSnackbar suspends until each snackbar is gone, so several failures show one
            // after another; a change of key cancels the effect and any that are still waiting.
            results.filterIsInstance<AuthResource.Failure<*>>().forEach {
                snackbarHostState.showSnackbar(it.throwable.message ?: "Unable to login")
            }
        }
    }

    // The password reset answer is shown once, then cleared.
    LaunchedEffect(uiState.showToast) {
        // A null showToast does nothing, and because the effect is keyed on it, the same text
        // arriving twice in a row shows only one toast unless the value changes in between.
        uiState.showToast?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            onAction(LoginInput.Dismissed.INSTANCE)
        }
    }

    if (showResetDialog) {
        Dialog(onDismissRequest = { showResetDialog = false }) {
            // The dialog content is built as an object and invoked at once; its dismiss lambda
            // clears the same flag as onDismissRequest, so both ways of closing hide the dialog.
            CustomAlertDialogContent(onAction, { showResetDialog = false }, AtomicReference(context))()
        }
    }

    // Later children of the Box draw on top, in this order: background image, back button, form
    // column, snackbar host.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            painter = painterResource(R.drawable.login_bg),
            contentDescription = null
        )
        // Back posts Started through onAction instead of navigating from here.
        Image(
            painter = painterResource(id = R.drawable.backbtn),
            contentDescription = "Back",
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .size(20.dp)
                .clickable { onAction(LoginInput.Started.INSTANCE) }
        )

        // verticalScroll lets the form scroll when there is too little height, and because padding
        // comes after it, the padding sits inside the scrolled area.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Login", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color.White)
            Spacer(modifier = Modifier.size(24.dp))
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                modifier = Modifier.fillMaxWidth(),
                // The hint is the screen's stored composable lambda, invoked in this composition.
                placeholder = { LoginComposables.emailHintComposable(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                colors = fieldColors()
            )
            Spacer(modifier = Modifier.size(12.dp))
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                colors = fieldColors()
            )
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = { showResetDialog = true }
            ) {
                Text(text = "Forgot password?", color = Color.White)
            }
            // The screen never posts SignInByEmail itself; the click goes to a LoginClickHandler
            // built on each recomposition with the live field states and the current uiState.
            Button(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF5400EE), contentColor = Color.White),
                onClick = LoginClickHandler(
                    focusManager, emailState, passwordState, uiState, onAction, scope, snackbarHostState
                )
            ) {
                Text(text = "Login", fontSize = 18.sp)
            }
            Text(
                text = "Or sign in with",
                modifier = Modifier.padding(12.dp),
                fontSize = 16.sp,
                color = Color.White.copy(alpha = 0.5f)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Image(
                    painter = painterResource(R.drawable.social_google_round),
                    contentDescription = "Google",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .clickable {
                            // The Google flow runs on the screen's scope and is handed the
                            // launcher, so its result comes back through the launcher callback
                            // above.
                            scope.launch(block = GoogleSignInCoroutine(context, googleSignInLauncher, onAction))
                        }
                )
                // The Facebook coroutine receives only the launcher; the outcome comes back
                // through FacebookLoginCallback, registered in the DisposableEffect.
                Image(
                    painter = painterResource(R.drawable.social_fb_round),
                    contentDescription = "Facebook",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .clickable { scope.launch(block = FacebookPermissionsCoroutine(facebookSignInLauncher)) }
                )
            }
            Spacer(modifier = Modifier.size(24.dp))
            Row {
                Text(text = "Don’t have an account?", fontSize = 16.sp, color = Color.White)
                Spacer(modifier = Modifier.size(5.dp))
                // Tapping Signup posts Completed rather than navigating directly.
                Text(
                    text = "Signup",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    modifier = Modifier.clickable { onAction(LoginInput.Completed.INSTANCE) }
                )
            }
        }

        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Both text fields use these colours: white text, a placeholder at 60% white, and an unfocused
 * border at 50% that turns solid white on focus.
 */
@Composable
private fun fieldColors() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = Color.White,
    placeholderColor = Color.White.copy(alpha = 0.6f),
    unfocusedBorderColor = Color.White.copy(alpha = 0.5f),
    focusedBorderColor = Color.White
)

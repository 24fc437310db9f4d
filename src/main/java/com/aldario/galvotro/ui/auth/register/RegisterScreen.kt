/*
 * Builds the registration screen in Compose and connects it to RegisterViewModel. RegisterScreen
 * obtains the view model and collects its state. It hands a stateless content composable that
 * state plus a forwarder that turns UI actions into RegisterInput values. The content keeps the
 * typed name, email and password locally, and it launches Google One Tap and Facebook login
 * through activity-result launchers that lead to credential inputs. It shows any Failure in the
 * email, Google or Facebook results as a snackbar, and the sign-in side jobs in this package
 * report their outcomes back through the state this screen observes.
 */
package com.aldario.galvotro.ui.auth.register

import android.app.Activity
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
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The "register" route: an account by name, email and password, or by Google or Facebook. Its
 * events go to the route's RegisterEventHandler for as long as the screen is shown.
 */
@Composable
fun RegisterScreen(registerEventHandler: RegisterEventHandler) {
    val scope = rememberCoroutineScope()
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so its state
    // outlives recomposition and configuration changes.
    val registerViewModel: RegisterViewModel = hiltViewModel()
    // Every new RegisterState recomposes the content; the screen reads state only through this
    // value.
    val uiState by registerViewModel.observeStates().collectAsState()

    // Retry starts watching the signed-in user before the events are wired.
    LaunchedEffect(registerViewModel, scope) {
        // Keyed on the view model and scope, so this runs once when the screen enters composition,
        // not on each recomposition.
        registerViewModel.onEvent(RegisterInput.Retry.INSTANCE)
        registerViewModel.attachEventHandler(scope, registerEventHandler)
    }

    // remember keyed on the view model keeps one forwarder, so onEvent is the same object across
    // recompositions.
    RegisterScreenContent(
        uiState = uiState,
        onEvent = remember(registerViewModel) { RegisterEventForwarder(registerViewModel) }
    )
}

/**
 * Holds no view model: it renders uiState and turns every user action into a RegisterInput sent
 * through onEvent, so it works with any state and callback.
 */
@Composable
fun RegisterScreenContent(
    uiState: RegisterState,
    onEvent: (RegisterInput) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Typed text lives only in these remembered states; remember is not saved across activity
    // recreation, so the values reset then.
    val nameState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }

    /**
     * SIGN IN WITH GOOGLE
     */
    val googleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        val idToken = if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reads a credential; googleIdToken can still be null, which the check
            // below handles.
            Identity.getSignInClient(context).getSignInCredentialFromIntent(result.data).googleIdToken
        } else {
            null
        }
        if (idToken != null) {
            // The ID token becomes a Firebase credential with no access token, carried by the
            // input that GoogleSignInHandler consumes.
            onEvent(RegisterInput.GoogleOneTapSignIn(GoogleAuthProvider.getCredential(idToken, null)))
        } else {
            // A cancelled dialog or a missing token posts nothing, so the state and any snackbar
            // stay as they were.
            Timber.d("Google sign-in cancelled")
        }
    }

    /**
     * SIGN IN WITH FACEBOOK: the outcome arrives through the registered callback, not the
     * launcher's result.
     */
    val callbackManager = remember { CallbackManager.Factory.create() }
    // The contract hands Facebook's activity result to callbackManager, which passes it on to the
    // callback registered below.
    val facebookSignInLauncher = rememberLauncherForActivityResult(
        contract = LoginManager.getInstance().createLogInActivityResultContract(callbackManager, null),
        onResult = FacebookLoginResultIgnorer
    )
    // Keyed on Unit, the callback is registered once and keeps the onEvent and context from the
    // first composition; FacebookCallbackUnregister is the required DisposableEffectResult and
    // runs when the screen leaves composition.
    DisposableEffect(Unit) {
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(onEvent, context))
        FacebookCallbackUnregister(LoginManager.getInstance(), callbackManager)
    }

    // A failed sign-up is shown with the message Firebase gave; success navigates through the
    // view model's events.
    LaunchedEffect(uiState.emailSignUp, uiState.googleSignIn, uiState.facebookSignIn) {
        // The effect restarts when any of the three results changes, cancelling snackbars still
        // queued, and showSnackbar suspends until each one is dismissed. Example: emailSignUp
        // holds a Failure and then googleSignIn becomes one; the restart shows the email message
        // again, then the Google one.
        listOf(uiState.emailSignUp, uiState.googleSignIn, uiState.facebookSignIn)
            .filterIsInstance<AuthResource.Failure<*>>()
            .forEach { snackbarHostState.showSnackbar(it.throwable.message ?: "Unable to signup") }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            painter = painterResource(R.drawable.login_bg),
            contentDescription = null
        )
        // The back arrow posts the same Submit input as the Login link below.
        Image(
            painter = painterResource(id = R.drawable.backbtn),
            contentDescription = "Back",
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .size(20.dp)
                .clickable { onEvent(RegisterInput.Submit.INSTANCE) }
        )

        // Scrolls so the form stays reachable when the keyboard or a short screen cuts the height.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Create Account", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color.White)
            Spacer(modifier = Modifier.size(24.dp))
            RegisterField(nameState, "Name", KeyboardType.Text)
            Spacer(modifier = Modifier.size(12.dp))
            RegisterField(emailState, "Email", KeyboardType.Email)
            Spacer(modifier = Modifier.size(12.dp))
            RegisterField(passwordState, "Password", KeyboardType.Password)
            Spacer(modifier = Modifier.size(20.dp))
            // RegisterClickAction gets the field states, not their text, so it reads what is typed
            // at click time; uiState is the value from this composition.
            Button(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF5400EE), contentColor = Color.White),
                onClick = RegisterClickAction(
                    focusManager, nameState, emailState, passwordState, uiState, onEvent, scope, snackbarHostState
                )
            ) {
                Text(text = "Register", fontSize = 18.sp)
            }
            Text(
                text = "Or sign up with",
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
                            // Launched in this composition's scope, so it is cancelled if the
                            // screen leaves first; the Google result returns through
                            // googleSignInLauncher's callback above.
                            scope.launch(block = LaunchGoogleSignInCoroutine(context, googleSignInLauncher, onEvent))
                        }
                )
                // Only facebookSignInLauncher is handed to the coroutine; the outcome is handled
                // by FacebookLoginCallback, which was given onEvent and context.
                Image(
                    painter = painterResource(R.drawable.social_fb_round),
                    contentDescription = "Facebook",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .clickable { scope.launch(block = LaunchFacebookPermissionsCoroutine(facebookSignInLauncher)) }
                )
            }
            Spacer(modifier = Modifier.size(24.dp))
            Row {
                Text(text = "Already have an account?", fontSize = 16.sp, color = Color.White)
                Spacer(modifier = Modifier.size(5.dp))
                // Posts Submit, like the back arrow; the view model decides where that leads.
                Text(
                    text = "Login",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    modifier = Modifier.clickable { onEvent(RegisterInput.Submit.INSTANCE) }
                )
            }
        }

        // Declared last in the Box, so snackbars draw above the form.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * keyboardType also picks masking: Password shows dots, and every other type shows plain text.
 */
@Composable
private fun RegisterField(state: MutableState<String>, hint: String, keyboardType: KeyboardType) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(text = hint) },
        visualTransformation = if (keyboardType == KeyboardType.Password) {
            PasswordVisualTransformation()
        } else {
            androidx.compose.ui.text.input.VisualTransformation.None
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = Color.White,
            placeholderColor = Color.White.copy(alpha = 0.6f),
            unfocusedBorderColor = Color.White.copy(alpha = 0.5f),
            focusedBorderColor = Color.White
        )
    )
}

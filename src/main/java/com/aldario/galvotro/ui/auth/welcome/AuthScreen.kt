/*
 * Renders the sign-in welcome screen and turns taps and platform login results into AuthAction
 * values posted to AuthViewModel.onAction. AuthScreen gets the view model through Hilt, collects
 * its AuthState, shows ProgressDialog while showLoading is set, and passes the state and onAction
 * down to AuthScreenContent. For Google, a tap marks the state Loading and signIn starts a One Tap
 * request. The launcher callback then posts a Firebase credential or resets the state to Idle. For
 * Facebook, a tap marks the state Loading and launches the login contract, whose result reaches
 * the callback registered in the DisposableEffect through the shared CallbackManager.
 */
package com.aldario.galvotro.ui.auth.welcome

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@Composable
fun AuthScreen(
  authEventHandler: NavigationEffectHandler
) {
  val scope = rememberCoroutineScope()
  val authViewModel: AuthViewModel = hiltViewModel()
  // collectAsState makes this composable recompose on each new AuthState, which drives the dialog,
  // the button dimming and the tap guards below.
  val uiState by authViewModel.uiState.collectAsState()

  // The effect is keyed on the view model and scope, so it runs once each time the screen enters
  // composition and not on every recomposition. Retry is posted before navigation observation is
  // started.
  LaunchedEffect(authViewModel, scope) {
    authViewModel.onAction(AuthAction.Retry.INSTANCE)
    authViewModel.observeNavigation(
      scope,
      authEventHandler
    )
  }

  ProgressDialog(showDialog = uiState.showLoading)

  AuthScreenContent(
    uiState = uiState,
    postInput = authViewModel::onAction
  )
}

@Composable
fun AuthScreenContent(
  uiState: AuthState,
  postInput: (AuthAction) -> Unit
) {

  val scope = rememberCoroutineScope()
  // This Context goes to Identity.getSignInClient and to signIn. The Box below shadows the name
  // with an AppCompatActivity cast.
  val activity = LocalContext.current

  /**
   * SIGN IN WITH GOOGLE
   */

  val rememberGoogleSignInLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartIntentSenderForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      // On RESULT_OK the One Tap client decodes the SignInCredential from the intent the sign-in
      // sheet returned.
      val oneTapClient = Identity.getSignInClient(activity)
      val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
      val idToken = credential.googleIdToken
      // A credential can arrive without a Google ID token. That case is only logged and no action
      // is posted.
      if (idToken != null) {
        // The ID token becomes a Firebase credential with a null access token, and the view model
        // receives it to complete the sign-in.
        postInput.invoke(
          AuthAction.GoogleOneTapSignIn(
            GoogleAuthProvider.getCredential(idToken, null),
          )
        )
        Timber.d("Google ID token received")
      } else {
        Timber.d("Null Token")
      }
    } else {
      // When the launcher itself could not send the IntentSender, the androidx contract returns an
      // intent with this action. The SendIntentException is carried in
      // EXTRA_SEND_INTENT_EXCEPTION, and it is only logged here.
      result.data?.let {
        if (it.action == ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST) {
          val exception =
            it.getSerializableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION) as Exception?
          Timber.d(exception)
        }
      }
      // Any non-OK result, such as the user dismissing the sheet with RESULT_CANCELED, resets the
      // Google state to Idle. The Idle singleton is cast to the Boolean-typed resource the action
      // expects. Once reset, the button is no longer dimmed and the guard at the tap handler lets
      // it be pressed again.
      postInput.invoke(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Idle.INSTANCE as AuthResource<Boolean>))
    }
  }

  /**
   * SIGN IN WITH FACEBOOK
   */

  val callbackManager = remember { CallbackManager.Factory.create() }

  // The Facebook contract delivers its activity result into callbackManager, so the outcome
  // arrives through the callback registered below and onResult has nothing to do.
  val facebookSignInLauncher = rememberLauncherForActivityResult(
    contract = LoginManager
      .getInstance()
      .createLogInActivityResultContract(
        callbackManager = callbackManager,
        loggerID = null
      ),
    onResult = {
      // nothing to do. handled by callback
    }
  )

  // Keyed on Unit, the effect registers the callback once per entry into composition and
  // unregisters it on dispose. Because the key never changes, the callback keeps the postInput
  // captured when it was registered.
  DisposableEffect(key1 = Unit, effect = {
    LoginManager.getInstance().registerCallback(
      callbackManager,
      object : FacebookCallback<LoginResult> {

        // A cancelled login is not treated as an error. The state goes back to Idle so the button
        // can be tapped again.
        override fun onCancel() {
          postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Idle.INSTANCE as AuthResource<Boolean>))
        }

        override fun onError(error: FacebookException) {
          // The wrapped cause of the Facebook exception is forwarded, or the exception itself when
          // it has no cause.
          postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(error.cause ?: error)))
        }

        // The Facebook access token string is exchanged for a Firebase credential. The view model
        // performs the actual sign-in.
        override fun onSuccess(result: LoginResult) {
          postInput(
            AuthAction.FacebookSignIn(
              FacebookAuthProvider.getCredential(result.accessToken.token)
            )
          )
        }
      })

    onDispose {
      // Unregistering on dispose stops a login finishing after this screen has left composition
      // from posting into it.
      LoginManager.getInstance().unregisterCallback(callbackManager)
    }
  })

  /**
   * UI RENDERING STARTS HERE
   */

  Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
    // FillBounds stretches the background to the whole screen and ignores the image's aspect
    // ratio.
    Image(
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.FillBounds,
      painter = painterResource(R.drawable.login_bg),
      contentDescription = null
    )
    // The cast requires the screen to be hosted in an AppCompatActivity. With any other Context it
    // throws ClassCastException.
    val activity = LocalContext.current as AppCompatActivity

    // The back arrow finishes the host activity instead of posting an AuthAction.
    Image(painter = painterResource(id = R.drawable.backbtn), contentDescription = "",
        modifier = Modifier
            .padding(start = 24.dp, top = 24.dp)
            .size(20.dp)
            .noRippleClickable { activity.finish() },
        contentScale = ContentScale.Crop)

    // header view
    Box(
      modifier = Modifier
        .align(Alignment.TopCenter)
        .padding(top = 60.dp)
    ) {

      // logo view
      Image(
        modifier = Modifier
          .align(Alignment.Center)
          .padding(start = 24.dp),
        painter = painterResource(R.drawable.ph_logo_large),
        contentDescription = null,
        contentScale = ContentScale.Crop
      )

      // Both header images are centered in the same Box, so this one is drawn on top of the logo.
      Image(
        modifier = Modifier.align(Alignment.Center),
        painter = painterResource(id = R.drawable.group_116379),
        contentDescription = null,
        contentScale = ContentScale.Crop
      )
    }

    // The column is pinned to the bottom center of the screen, with the header Box above it.
    Column(
      modifier = Modifier
        .align(Alignment.BottomCenter),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        modifier = Modifier,
        text = "Welcome To",
        fontSize = 16.sp,
        color = Color.White
      )
        Text(
            modifier = Modifier,
            text = "Programming Hero",
            style = TextStyle(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFB72EAD),
                        Color(0xFF5400EE)
                    ),
                    tileMode = TileMode.Mirror
                )
            ),
            fontSize = 24.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )

      // sign in with email
      Card(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 32.dp, vertical = 22.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
      ) {
        // The gradient is drawn on the clickable Box inside the Card, so the whole card area
        // responds to taps.
        Box(
          modifier = Modifier
            .background(
              Brush.linearGradient(
                listOf(
                  Color(0xFFB72EAD),
                  Color(0xFF5400EE)
                )
              )
            )
            .clickable {
              // The email Login card posts Dismiss, which the navigation handler turns into the
              // "login" route; Signup below posts NavigateBack, the "register" route.
              postInput(AuthAction.Dismiss.INSTANCE)
            }
        ) {
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center
          ) {
              Text(
                  text = "Login",
                  modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                  fontSize = 20.sp,
                  color = Color.White,
                  textAlign = TextAlign.Center
              )

          }
        }
      }

      Text(
        text = "Or sign in with",
        modifier = Modifier.padding(12.dp),
        fontSize = 16.sp,
        color = Color.White.copy(alpha = 0.5f)
      )

      Row(
        modifier = Modifier.padding(vertical = 0.dp)
      ) {
        // The Google and Facebook buttons follow the same pattern of dimming by state, guarding
        // against repeat taps, and marking Loading before starting login.
        Image(
          modifier = Modifier
            .size(50.dp)
            .clip(CircleShape)
            .then(
              when (uiState.googleSignIn) {
                is AuthResource.Failure, AuthResource.Idle.INSTANCE -> Modifier
                // Only the Loading singleton dims the icon to 60% opacity. Failure, Idle and any
                // other state draw it fully opaque.
                AuthResource.Loading.INSTANCE -> Modifier.alpha(0.6f)
                else -> Modifier
              }
            )
            .clickable {
              // This is an `is` check, so a second tap while a request is in flight does nothing.
              // Once a Failure or Idle arrives, taps work again.
              if (uiState.googleSignIn !is AuthResource.Loading) {
                // Loading is posted before the coroutine starts, so the dimming and the guard
                // apply from the next recomposition onward.
                postInput(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Loading.INSTANCE as AuthResource<Boolean>))
                // A coroutine is needed because signIn suspends while it awaits the One Tap Task.
                scope.launch {
                  signIn(
                    context = activity,
                    launcher = rememberGoogleSignInLauncher,
                    postInput = postInput
                  )
                }
              }
            },
          painter = painterResource(R.drawable.social_google_round),
          contentDescription = null,
          contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.size(12.dp))

        Image(
          modifier = Modifier
            .size(50.dp)
            .clip(CircleShape)
            .then(
              when (uiState.facebookSignIn) {
                is AuthResource.Failure, AuthResource.Idle.INSTANCE -> Modifier
                AuthResource.Loading.INSTANCE -> Modifier.alpha(0.6f)
                else -> Modifier
              }
            )
            .clickable {
              // The guard is the same as for Google, but applied to facebookSignIn.
              if (uiState.facebookSignIn !is AuthResource.Loading) {
                postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Loading.INSTANCE as AuthResource<Boolean>))
                scope.launch {
                  // The login requests the public_profile and email permissions. The result
                  // arrives in the FacebookCallback, not in onResult.
                  facebookSignInLauncher.launch(
                    input = listOf(
                      "public_profile",
                      "email"
                    )
                  )
                }

              }
            },
          painter = painterResource(R.drawable.social_fb_round),
          contentDescription = null,
          contentScale = ContentScale.Crop
        )
      }
      Spacer(modifier = Modifier.size(50.dp))
      Row(
        modifier = Modifier.padding(vertical = 0.dp)
      ) {
        Text(
          text = "Don’t have an account?",
          fontSize = 16.sp,
          color = Color.White
        )
        Spacer(modifier = Modifier.size(5.dp))
        Text(
          text = "Signup",
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          color = Color.White,
          style = TextStyle(
            brush = Brush.linearGradient(
              listOf(
                Color(0xFFB72EAD),
                Color(0xFF5400EE)
              ),
              tileMode = TileMode.Mirror
            )
          ),
            modifier = Modifier.clickable {
                postInput.invoke(AuthAction.NavigateBack.INSTANCE)
            }
        )
      }
        Spacer(modifier = Modifier.size(20.dp))

    }

  }

}

/**
 * A modal dialog with no buttons. It stays visible exactly as long as showDialog is true, because
 * the default onDismissRequest ignores back presses and outside taps.
 */
@Composable
fun ProgressDialog(
  title: String = "Please wait",
  message: String = "while we are syncing your Progress...",
  showDialog: Boolean,
  onDismissRequest: () -> Unit = {}
) {
  if (showDialog) {
    AlertDialog(
      onDismissRequest = onDismissRequest,
      confirmButton = {},
      title = { Text(text = title) },
      text = {
        Row(
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          CircularProgressIndicator()
          Text(text = message)
        }
      }
    )
  }
}

/**
 * Starts Google One Tap sign-in and hands its PendingIntent to the launcher, whose callback in
 * AuthScreenContent handles the result. The request asks for an ID token for the web client ID in
 * default_web_client_id. With setFilterByAuthorizedAccounts(false), every Google account on the
 * device is offered, not only ones used with this app before. Auto-select lets a single eligible
 * account sign in without a tap.
 */
suspend fun signIn(
  context: Context,
  launcher: ActivityResultLauncher<IntentSenderRequest>,
  postInput: (AuthAction) -> Unit
) {
  val oneTapClient = Identity.getSignInClient(context)
  val signInRequest = BeginSignInRequest.builder()
    .setGoogleIdTokenRequestOptions(
      BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
        .setSupported(true)
        .setServerClientId(context.getString(R.string.default_web_client_id))
        .setFilterByAuthorizedAccounts(false)
        .build()
    )
    .setAutoSelectEnabled(true)
    .build()

  try {
    // await suspends until the Task completes and rethrows its failure, for example when no
    // eligible account is available. That failure is caught below.
    val beginSignInResult = oneTapClient.beginSignIn(signInRequest).await()

    launcher.launch(
      IntentSenderRequest.Builder(beginSignInResult.pendingIntent).build()
    )
  } catch (e: Exception) {
    Timber.d(e)
    // Posting Failure replaces the Loading set by the tap, so the Google button is undimmed and
    // accepts taps again.
    postInput.invoke(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Failure(e)))
  }
}

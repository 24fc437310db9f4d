/*
 * Activity whose Compose content is the switch lambda, which themes the screen and nests the
 * surface and bookmark page inside it.
 */
package com.aldario.galvotro.ui.activity.revision.compose;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

public final class RevisionPage extends ComponentActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComponentActivityKt.setContent(this, null, RevisionPageComposables.INSTANCE.getSwitchLambda());
   }
}

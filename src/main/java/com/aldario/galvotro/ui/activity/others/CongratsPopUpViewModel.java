/*
 * Holds a share flag and a bitmap as LiveData for a congratulation popup, and shares a bitmap
 * through the system chooser. setBitmap publishes a bitmap to bitmapData, which bitmapState points
 * at. shareBitmap writes the image to the media store and sends its URI with a fixed caption.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.notifications.PostActionUtils;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CongratsPopUpViewModel extends ViewModel {
   /**
    * Starts as false; callers read and write it through getShareFlag.
    */
   private final MutableLiveData<Boolean> shareFlag;
   private MutableLiveData<Bitmap> bitmapData;
   private LiveData<Bitmap> bitmapState;

   @Inject
   public CongratsPopUpViewModel() {
      this.shareFlag = new MutableLiveData<>(false);
      this.bitmapData = new MutableLiveData<>(null);
      // Same object as bitmapData, so anything observing bitmapState sees each value set by
      // setBitmap.
      this.bitmapState = bitmapData;
   }

   public final void setBitmap(Bitmap bitmap) {
      Log.d("Bitmap", "onGlobalLayout:  savinfg 1 ");
      // setValue must be called on the main thread.
      this.bitmapData.setValue(bitmap);
   }

   public final MutableLiveData<Boolean> getShareFlag() {
      return this.shareFlag;
   }

   /**
    * On API 29 and above the share URI comes from PostActionUtils.saveBitmapToGallery; older versions insert the image
    * into the media store and parse the returned path.
    */
   public final void shareBitmap(Bitmap bitmap, Context context) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(context, "context");

      Uri uri;
      if (Build.VERSION.SDK_INT >= 29) {
         uri = PostActionUtils.saveBitmapToGallery(context, bitmap);
      } else {
         String imagePath = MediaStore.Images.Media.insertImage(
                 context.getContentResolver(), bitmap, "Image Description", null);
         // Throws if insertImage returns null, for example when the media store insert fails, so
         // no chooser opens in that case.
         Intrinsics.checkNotNullExpressionValue(imagePath, "insertImage(\n           \u2026       null\n            )");
         uri = Uri.parse(imagePath);
      }

      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy a personalized, fun, and interactive learning process while becoming a Code Champion.\n#CodeChampion #Programming #Coding");
      shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
      shareIntent.setType("image/*");
      // createChooser makes the user pick the target app each time instead of using a default.
      context.startActivity(Intent.createChooser(shareIntent, "Share..."), null);
   }
}

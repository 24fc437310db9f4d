/*
 * Forwards a click to the static TakeawayFragment.handleGenderRingClick, passing the six image
 * views and the fragment captured at construction, plus the view that was clicked.
 */
package com.aldario.galvotro.ui.fragment.content;

import android.view.View;
import android.widget.ImageView;

public final class TakeawayClickListener implements View.OnClickListener {
   public final ImageView imageOne;
   public final TakeawayFragment fragment;
   public final ImageView imageTwo;
   public final ImageView imageThree;
   public final ImageView imageFour;
   public final ImageView imageFive;
   public final ImageView imageSix;

   public TakeawayClickListener(ImageView imageOne, TakeawayFragment fragment, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix) {
      this.imageOne = imageOne;
      this.fragment = fragment;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.imageFive = imageFive;
      this.imageSix = imageSix;
   }

   @Override
   public final void onClick(View view) {
      // Arguments must follow that method's parameter order, with the fragment second and the
      // clicked view last; swapped image views would still compile.
      TakeawayFragment.handleGenderRingClick(imageOne, fragment, imageTwo, imageThree, imageFour, imageFive, imageSix, view);
   }
}

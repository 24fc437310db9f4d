/*
 * Shows premium-page slides in a RecyclerView, binding each SlideItem into a
 * PremiumPageItemBinding with a title, a subtitle and a looping animation. The ListAdapter holds
 * the submitted list. onCreateViewHolder inflates one binding per holder, and onBindViewHolder
 * passes the item at a position to SlideViewHolder.bind. bind picks a bundled raw animation from
 * the item's index, or falls back to the item's URL.
 */
package com.aldario.galvotro.ui.activity.googlepay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.remoteconfig.SlideItem;

import kotlin.jvm.internal.Intrinsics;

import app.viewbinding.PremiumPageItemBinding;

public final class PremiumSlideAdapter
    extends ListAdapter<SlideItem, PremiumSlideAdapter.SlideViewHolder> {

  public PremiumSlideAdapter() {
    // Both callbacks answer false, so DiffUtil matches no old item to a new one. Each submitted
    // list is dispatched as removals and insertions, and every slide is bound afresh.
    super(
        new DiffUtil.ItemCallback<SlideItem>() {
          @Override
          public boolean areItemsTheSame(SlideItem oldItem, SlideItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return false;
          }

          @Override
          public boolean areContentsTheSame(SlideItem oldItem, SlideItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return false;
          }
        });
  }

  @Override
  public void onBindViewHolder(SlideViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    SlideItem item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    holder.bind(item);
  }

  @Override
  public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToParent is false because RecyclerView adds the holder's view to the parent itself.
    PremiumPageItemBinding it =
        PremiumPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(it, "it");
    return new SlideViewHolder(it);
  }

  public final class SlideViewHolder extends RecyclerView.ViewHolder {

    private final PremiumPageItemBinding binding;

    public SlideViewHolder(PremiumPageItemBinding itemBinding) {
      super(itemBinding.getRoot());
      Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
      this.binding = itemBinding;
    }

    // Maps the slide's raw animation index to a bundled animation resource, or -1 if none.
    private int animationResId(SlideItem item) {
      Integer rawIndex;
      rawIndex = item.getAnimationRaw();
      // Null is checked before each comparison so unboxing never runs on null. Values 1 to 6 pick
      // premium_page_anim_1 to premium_page_anim_6; for example, 3 returns premium_page_anim_3.
      // Null, 0 and any other value fall through to -1.
      if (rawIndex == null || rawIndex != 0) {
        if (rawIndex == null || rawIndex != 1) {
          if (rawIndex == null || rawIndex != 2) {
            if (rawIndex == null || rawIndex != 3) {
              if (rawIndex == null || rawIndex != 4) {
                if (rawIndex == null || rawIndex != 5) {
                  if (rawIndex == null || rawIndex != 6) {
                  } else {
                    return R.raw.premium_page_anim_6;
                  }
                } else {
                  return R.raw.premium_page_anim_5;
                }
              } else {
                return R.raw.premium_page_anim_4;
              }
            } else {
              return R.raw.premium_page_anim_3;
            }
          } else {
            return R.raw.premium_page_anim_2;
          }
        } else {
          return R.raw.premium_page_anim_1;
        }
      }
      return -1;
    }

    public final void bind(final SlideItem slideItem) {
      Intrinsics.checkNotNullParameter(slideItem, "slideItem");
      this.binding.titleText.setText(slideItem.getTitle());
      this.binding.slugText.setText(slideItem.getSubTitle());
      int rawId = animationResId(slideItem);
      // A bundled animation wins over the URL; with neither, the view's animation is left
      // unchanged.
      if (rawId == -1) {
        if (slideItem.getAnimationUrl() != null) {
          this.binding.image.setAnimationFromUrl(slideItem.getAnimationUrl());
        }
      } else {
        this.binding.image.setAnimation(rawId);
      }
      // Repeat count -1 and mode 1 are the Android animator constants for infinite, restarting
      // repeats, so the slide loops until stopped.
      this.binding.image.setRepeatCount(-1);
      this.binding.image.setRepeatMode(1);
      this.binding.image.playAnimation();
    }
  }
}

package com.aldario.galvotro.ui.activity.googlepay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.s_2;

import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.remoteconfig.SlideItem;

import rs.t_2;

import app.viewbinding.PremiumPageItemBinding;

public final class PremiumSlideAdapter
    extends s_2<SlideItem, PremiumSlideAdapter.SlideViewHolder> {

  public PremiumSlideAdapter() {
    super(
        new j_2.f_2<SlideItem>() {
          // Returning false for both item and content checks makes the differ treat every new list
          // as entirely changed, so all slides rebind on each submit.
          @Override
          public boolean a(SlideItem oldItem, SlideItem newItem) {
            t_2.f(oldItem, "oldItem");
            t_2.f(newItem, "newItem");
            return false;
          }

          @Override
          public boolean b(SlideItem oldItem, SlideItem newItem) {
            t_2.f(oldItem, "oldItem");
            t_2.f(newItem, "newItem");
            return false;
          }
        });
  }

  @Override
  public void C(SlideViewHolder holder, int position) {
    // Null checks throw on a null holder or item instead of failing later inside bind.
    t_2.f(holder, "holder");
    SlideItem item = P(position);
    t_2.e(item, "getItem(position)");
    holder.bind(item);
  }

  @Override
  public SlideViewHolder E(ViewGroup parent, int viewType) {
    t_2.f(parent, "parent");
    PremiumPageItemBinding it =
        PremiumPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    t_2.e(it, "it");
    return new SlideViewHolder(it);
  }

  public final class SlideViewHolder extends RecyclerView.g0_2 {

    private final PremiumPageItemBinding binding;

    public SlideViewHolder(PremiumPageItemBinding itemBinding) {
      super(itemBinding.getRoot());
      t_2.f(itemBinding, "itemBinding");
      this.binding = itemBinding;
    }

    // Maps the slide's raw animation index to a bundled animation resource, or -1 if none.
    private int animationResId(SlideItem item) {
      Integer rawIndex;
      rawIndex = item.getAnimationRaw();
      // Indexes 1 to 6 map to premium_page_anim_1 through _6; 0, null and any other value fall
      // through to -1. For example, 3 gives premium_page_anim_3 and 7 gives -1.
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
      t_2.f(slideItem, "slideItem");
      this.binding.titleText.setText(slideItem.getTitle());
      this.binding.slugText.setText(slideItem.getSubTitle());
      int rawId = animationResId(slideItem);
      // A bundled animation takes priority over the URL; with neither available, the view keeps
      // whatever animation it had, which a recycled holder may carry from an earlier slide.
      if (rawId == -1) {
        if (slideItem.getAnimationUrl() != null) {
          this.binding.image.setAnimationFromUrl(slideItem.getAnimationUrl());
        }
      } else {
        this.binding.image.setAnimation(rawId);
      }
      // A repeat count of -1 loops forever, and the animation starts on every bind.
      this.binding.image.setRepeatCount(-1);
      this.binding.image.setRepeatMode(1);
      this.binding.image.p();
    }
  }
}

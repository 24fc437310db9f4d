/*
 * Renders HspcContent steps in a RecyclerView and reports taps back to the caller. Lists given to
 * submitList are diffed with StepDiffCallback. Each view holder receives the adapter's click
 * function, remembers the item it last bound, and on a tap passes that item to the function.
 * Binding fills the title, description and time, using empty text for nulls, and dims the icon for
 * steps that are not active.
 */
package com.aldario.galvotro.ui.activity.others.nhpc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.viewbinding.ItemHspcBinding;

public final class StepAdapter extends ListAdapter<HspcContent, StepAdapter.StepViewHolder> {

    private final Function1<HspcContent, Unit> onClick;

    public StepAdapter(Function1<? super HspcContent, Unit> onClick) {
        // The shared diff callback is handed to ListAdapter, which compares the old and new lists
        // each time submitList is called.
        super(StepDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<HspcContent, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(StepViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // getItem reads from the currently submitted list. The holder keeps the item, so a later
        // click hands over whatever that row shows at that moment.
        holder.bind((HspcContent) item);
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHspcBinding itemBinding = ItemHspcBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Every holder shares the single onClick function given to the adapter.
        return new StepAdapter.StepViewHolder(itemBinding, onClick);
    }

    public final class StepViewHolder extends RecyclerView.ViewHolder {
        private final ItemHspcBinding binding;
        /**
         * Null until the first bind, so a click before any bind does nothing.
         */
        private HspcContent item;
        private final Function1<HspcContent, Unit> onClick;

        public StepViewHolder(
                ItemHspcBinding itemBinding, Function1<? super HspcContent, Unit> onClick) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.binding = itemBinding;
            this.onClick = (Function1<HspcContent, Unit>) onClick;
            // The listener is attached once per holder, not on each bind, so rebinding to another
            // row only changes the remembered item.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StepAdapter.StepViewHolder.onItemClicked(StepViewHolder.this, view);
                }
            });
        }

        private static final void onItemClicked(StepAdapter.StepViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Timber.e("clicked");
            HspcContent item = holder.item;
            if (item != null) {
                holder.onClick.invoke(item);
            }
        }

        public final void bind(HspcContent item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            TextView textView = this.binding.textViewTitle;
            String title = item.getTitle();
            // The empty string replaces a null title or description, and str is also the fallback
            // for a null time below.
            String str = "";
            if (title == null) {
                title = str;
            }
            textView.setText(title);
            TextView textView1 = this.binding.textViewDescription;
            String description = item.getDescription();
            if (description == null) {
                description = str;
            }
            textView1.setText(description);
            TextView textView2 = this.binding.textViewTime;
            String timeLine = item.getTime();
            if (timeLine != null) {
                str = timeLine;
            }
            textView2.setText(str);
            // areEqual with true matches only Boolean.TRUE. Both null and false take the 0.6 alpha
            // branch.
            if (Intrinsics.areEqual(item.getActive(), true)) {
                // make it fully visible
                this.binding.imageViewIcon.setAlpha(1F);
            } else {
                // make it less visible
                this.binding.imageViewIcon.setAlpha(0.6F);
            }
        }
    }
}

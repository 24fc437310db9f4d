/*
 * Shows a list of symbol strings in a RecyclerView, one text row each, and reports taps through
 * the onClick callback passed in. onCreateViewHolder inflates each row and onBindViewHolder fills
 * it through bind. Each holder keeps the symbol it last bound, so its click listener sends that
 * value.
 */
package com.elrara.playground.ui.editor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolListAdapter extends ListAdapter<String, SymbolListAdapter.SymbolViewHolder> {

    /**
     * Shared by every view holder this adapter creates.
     */
    private final Function1<String, Unit> onClick;

    public final class SymbolViewHolder extends RecyclerView.ViewHolder {
        private final SingleTextBinding binding;
        private final Function1<String, Unit> onClick;
        /**
         * Null until bind runs, so a tap before the first bind is ignored.
         */
        private String symbol;

        public SymbolViewHolder(SingleTextBinding itemBinding, Function1<? super String, Unit> onClick) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");

            this.binding = itemBinding;
            this.onClick = (Function1<String, Unit>) onClick;

            // One listener is set per holder at creation and reads the symbol field when tapped,
            // so after a holder is rebound its taps report the new symbol.
            itemBinding.getRoot().setOnClickListener(v -> {
                if (symbol != null) {
                    onClick.invoke(symbol);
                }
            });
        }

        public final void bind(String symbol) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            this.symbol = symbol;

            binding.text.setText(symbol);
        }
    }

    public SymbolListAdapter(Function1<? super String, Unit> onClick) {
        // Both checks return false, so DiffUtil treats each submitted list as entirely new items
        // and replaces and rebinds every row on each submission.
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
        });
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // With attachToParent false, inflate returns an unattached row, and RecyclerView adds it
        // itself.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new SymbolViewHolder(binding, this.onClick);
    }

    @Override
    public void onBindViewHolder(SymbolViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The adapter's items are Strings, so this cast matches its type parameter.
        holder.bind((String) item);
    }
}

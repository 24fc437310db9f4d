package com.elrara.playground.ui.editor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

import gs.g0_2;

import qs.l_2;

import rs.t_2;

public final class SymbolListAdapter extends ListAdapter<String, SymbolListAdapter.SymbolViewHolder> {

    /**
     * Receives the tapped symbol text; its result is not used.
     */
    private final l_2<String, g0_2> onClick;

    public final class SymbolViewHolder extends RecyclerView.ViewHolder {
        private final SingleTextBinding binding;
        private final l_2<String, g0_2> onClick;
        private String symbol;

        public SymbolViewHolder(SingleTextBinding itemBinding, l_2<? super String, g0_2> onClick) {
            super(itemBinding.getRoot());
            t_2.f(itemBinding, "itemBinding");
            t_2.f(onClick, "onClick");

            this.binding = itemBinding;
            this.onClick = (l_2<String, g0_2>) onClick;

            itemBinding.getRoot().setOnClickListener(v -> {
                // Clicks before the first bind are ignored, since no symbol is set yet.
                if (symbol != null) {
                    // Uses the constructor's onClick parameter, not the field; both hold the same
                    // reference.
                    onClick.invoke(symbol);
                }
            });
        }

        public final void bind(String symbol) {
            t_2.f(symbol, "symbol");
            // The holder is reused for new rows, so the click handler reads this field when
            // clicked, not at creation time.
            this.symbol = symbol;

            binding.text.setText(symbol);
        }
    }

    public SymbolListAdapter(l_2<? super String, g0_2> onClick) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean a(String oldItem, String newItem) {
                t_2.f(oldItem, "oldItem");
                t_2.f(newItem, "newItem");
                return false;
            }

            @Override
            public boolean b(String oldItem, String newItem) {
                t_2.f(oldItem, "oldItem");
                t_2.f(newItem, "newItem");
                return false;
            }
        });
        t_2.f(onClick, "onClick");

        this.onClick = (l_2<String, g0_2>) onClick;
    }

    @Override
    public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        t_2.f(parent, "parent");
        SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Checks that inflate did not return null.
        t_2.e(binding, "inflate(\n               …      false\n            )");
        return new SymbolViewHolder(binding, this.onClick);
    }

    @Override
    public void onBindViewHolder(SymbolViewHolder holder, int position) {
        t_2.f(holder, "holder");
        Object item = getItem(position);
        t_2.e(item, "getItem(position)");
        holder.bind((String) item);
    }
}

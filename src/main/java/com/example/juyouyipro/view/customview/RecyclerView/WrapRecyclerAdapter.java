/*
 * Delegates every adapter call to the wrapped adapter with positions unchanged, so the rows and
 * their ViewHolders are the wrapped adapter's own. A data observer registered in the constructor
 * relays each change notice from the wrapped adapter as the same notice on the wrapper, which is
 * the adapter the RecyclerView listens to.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps another adapter and shows its rows unchanged. Changes announced by the wrapped adapter
 * (e.g. loadMoreData) are passed on, so the list updates while the RecyclerView holds the wrapper.
 */
@SuppressWarnings("unchecked")
public class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw type so holders of any adapter type can be passed through; hence the unchecked
     * suppression.
     */
    private final RecyclerView.Adapter adapter;

    public WrapRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Adapter offers only single-item moves, so a range is sent item by item: from 2
                // to 5 with count 3 gives moves 2→5, 3→6 and 4→7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Passing the type on lets the wrapped adapter's onCreateViewHolder receive the type it
        // returned for that row.
        return adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}

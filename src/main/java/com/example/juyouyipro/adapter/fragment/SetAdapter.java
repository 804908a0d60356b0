/*
 * Binds a list of strings to rows of the given layout and reports row taps to the listener set
 * through setOnItemClickListener, passing the tapped position and the full list. convert writes
 * nothing to the row views, so rows show only what the layout itself holds.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class SetAdapter extends BaseRecyclerViewAdapter<String> {
    private OnItemClickListener<String> mOnItemClickListener;
    public SetAdapter(List<String> list, Context context, int layoutResId) {
        super(list, context, layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        convert(holder, tList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when this row was last bound.
                mOnItemClickListener.onItemClick(position,tList);
            }
        });
    }

    private void convert(ViewHolder holder, String str) {
    }
    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> tList);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.mOnItemClickListener = listener;
    }
}

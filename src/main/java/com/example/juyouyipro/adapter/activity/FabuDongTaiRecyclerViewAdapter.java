/*
 * Binds a list of image URL strings into rows whose layout id the caller supplies, loading each
 * string into img_fabudt through the base class holder. Each row click passes the tapped position
 * and the whole URL list to an optional listener set through setOnItemClickListener.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class FabuDongTaiRecyclerViewAdapter extends BaseRecyclerViewAdapter<String>{
    public FabuDongTaiRecyclerViewAdapter(List<String> tList, Context mContext, int mLayoutId) {
        super(tList, mContext, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        convert(holder,tList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(position, tList);
                }
            }
        });
    }

    /**
     * The whole string is passed as the image source, so each entry of tList must be a location
     * the holder's image loading can read.
     */
    private void convert(ViewHolder holder, String s) {
        holder.setImageFromUrl(R.id.img_fabudt,s);
    }

    /**
     * Stays null until setOnItemClickListener is called; row clicks are ignored until then.
     */
    private FabuDongTaiRecyclerViewAdapter.OnItemClickListener<String> mOnItemClickListener;

    public void setOnItemClickListener(FabuDongTaiRecyclerViewAdapter.OnItemClickListener<String> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * RecyclerView OnItemClickListener接口
     */
    public interface OnItemClickListener<T> {
        /**
         * imageUrls is the adapter's own tList, not a copy made here.
         */
        void onItemClick(int position, List<T> imageUrls);
    }
}

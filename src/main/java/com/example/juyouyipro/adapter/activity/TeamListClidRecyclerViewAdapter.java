/*
 * Lists a team's members as images from BaseRecyclerViewAdapter's layout, loading each headimgurl
 * into img_recyitem through the base holder's setImageFromUrl. A tap on a row passes its bound
 * position and the whole member list to the listener. That listener must be set before any tap, as
 * TeamAdapter does with an empty one.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class TeamListClidRecyclerViewAdapter extends BaseRecyclerViewAdapter<TeamListBean.DataBean.UserlistBean> {

    public TeamListClidRecyclerViewAdapter(List<TeamListBean.DataBean.UserlistBean> tList, Context mContext, int layoutId) {
        super(tList, mContext, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row's click listener is replaced on each bind and keeps the position given at bind
        // time.
        convert(holder, tList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
    }


    private void convert(BaseRecyclerViewAdapter.ViewHolder holder, TeamListBean.DataBean.UserlistBean item) {
        //在此进行数据绑定
        holder.setImageFromUrl(R.id.img_recyitem, item.getHeadimgurl());
    }

    /*********回调监听********/
    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> members);
    }

    /**
     * Null until setOnItemClickListener is called; the row click handler calls it without a check.
     */
    private OnItemClickListener<TeamListBean.DataBean.UserlistBean> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TeamListBean.DataBean.UserlistBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

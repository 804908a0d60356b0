/*
 * Binds team member entries to rows. Each row gets a circular header image loaded from the
 * member's image URL, plus name, cname and trait texts. A tap passes the row position and the
 * whole list to the listener stored by setOnItemClickListener, which must be set before any row is
 * tapped.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class TeamPeopleRecyclerViewAdapter extends BaseRecyclerViewAdapter<MyTeamPeopleBean.DataBean> {
    private OnItemClickListener<MyTeamPeopleBean.DataBean> mOnItemClickListener;
    public TeamPeopleRecyclerViewAdapter(List<MyTeamPeopleBean.DataBean> list, Context context, int layoutResId) {
        super(list, context, layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        convert(holder, tList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position,tList);
            }
        });
    }

    /**
     * tv_name is filled from getCnname and tv_cname from getCname, so the two similar getters feed
     * different views; tv_trait gets getTrait.
     */
    private void convert(ViewHolder holder, MyTeamPeopleBean.DataBean dataBean) {
        holder.setCircleHeaderImageFromUrl(R.id.img_header, dataBean.getHeadimgurl());
        holder.setText(R.id.tv_name, dataBean.getCnname());
        holder.setText(R.id.tv_cname, dataBean.getCname());
        holder.setText(R.id.tv_trait, dataBean.getTrait());
    }
    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> tList);
    }

    public void setOnItemClickListener(OnItemClickListener<MyTeamPeopleBean.DataBean> listener) {
        this.mOnItemClickListener = listener;
    }
}

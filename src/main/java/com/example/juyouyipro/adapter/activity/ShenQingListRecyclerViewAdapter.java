/*
 * Binds ShenQingUserBean.DataBean entries using BaseRecyclerViewAdapter's holder and layout.
 * convert sets the round avatar from headimgurl and the cnname and cname texts. A tap on the whole
 * row goes to onItemClick and a tap on tv_pass goes to onApplyAddTeamItemClick, each with the
 * bound position and the full tList.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class ShenQingListRecyclerViewAdapter extends BaseRecyclerViewAdapter<ShenQingUserBean.DataBean> {
    public ShenQingListRecyclerViewAdapter(List<ShenQingUserBean.DataBean> tList, Context mContext, int layoutId) {
        super(tList, mContext, layoutId);
    }
    @Override

    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both handlers set below call the listener without a null check, so
        // setOnItemClickListener must run before the user can tap.
        convert(holder, tList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
        // Unlike the row handler, this one also passes the tapped view to the callback.
        holder.getViewAtId(R.id.tv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onApplyAddTeamItemClick(view,position, tList);
            }
        });
    }


    private void convert(BaseRecyclerViewAdapter.ViewHolder holder, ShenQingUserBean.DataBean item) {
        //在此进行数据绑定
        holder.setCircleHeaderImageFromUrl(R.id.cir_header_message, item.getHeadimgurl());

        holder.setText(R.id.tv_name, item.getCnname());
        holder.setText(R.id.tv_follow_hangye, item.getCname());
    }

    /*********回调监听********/
    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> teamListBeanList);

        void onApplyAddTeamItemClick(View view, int position, List<T> teamListBeanList);

    }

    /**
     * Null until setOnItemClickListener is called; it is shared by the row and tv_pass handlers of
     * every row.
     */
    private OnItemClickListener<ShenQingUserBean.DataBean> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ShenQingUserBean.DataBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

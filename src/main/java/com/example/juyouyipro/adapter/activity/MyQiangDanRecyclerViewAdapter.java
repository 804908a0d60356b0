/*
 * Fills rows of the user's grabbed orders through the base adapter's view holder. Row taps are
 * reported, with the position and the whole list, to a listener that must be set before the first
 * tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class MyQiangDanRecyclerViewAdapter extends BaseRecyclerViewAdapter<MyQiangDanBean.DataBean> {

    private OnItemClickListener<MyQiangDanBean.DataBean> mOnItemClickListener;

    public MyQiangDanRecyclerViewAdapter(List<MyQiangDanBean.DataBean> tList, Context context, int rid) {
        super(tList, context, rid);
    }

    /**
     * Writes one item's fields into the row. State "1" shows the status icon and any other value
     * hides it. The date is rewritten by StringBufferUtils.StandardDate before the time is
     * appended after a space.
     */
    private void convert(ViewHolder holder, MyQiangDanBean.DataBean data) {
        if (data.getState().equals("1")) {
            holder.getViewAtId(R.id.iv_state).setVisibility(View.VISIBLE);
        } else {
            holder.getViewAtId(R.id.iv_state).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_xuqiuNo, data.getNumber());
        //日期转为标准格式
        String shijian = data.getDate();
        String laiTime = StringBufferUtils.StandardDate(shijian);
        holder.setText(R.id.tv_time_content, laiTime + " " + data.getTime());
        holder.setText(R.id.tv_name_fujinRecy, data.getCname());
        //地区 省市,如果相同.只显示一个.
        String sheng = data.getProvince();
        String shi = data.getCity();
        // Province and city are joined with no separator, so "A" and "B" give "AB", while equal
        // values such as "A" and "A" give "A" alone. A null province throws here.
        if (sheng.equals(shi)) {
            holder.setText(R.id.tv_address_content, sheng);
        } else {
            holder.setText(R.id.tv_address_content, sheng + shi);
        }
        holder.setText(R.id.tv_price_content, data.getPrice());
        holder.setText(R.id.tv_beizhu_content, data.getRemarks());
    }

    public void setOnItemClickListener(OnItemClickListener<MyQiangDanBean.DataBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // convert sets the status icon visibility and every text field on each bind, so a reused
        // holder shows no stale values from another item.
        convert(holder, tList.get(position));

        //单击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> mT);
    }
}

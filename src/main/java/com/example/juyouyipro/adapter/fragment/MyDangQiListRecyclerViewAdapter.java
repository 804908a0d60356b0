/*
 * Shows a list of schedule entries, one row per MyScheduleBean, with the day in tv_date and a
 * booked-slot label in tv_date_con. onBindViewHolder fills each row through convert, then attaches
 * a click handler. The handler passes the row position and the whole backing list to the listener
 * stored by setOnItemClickListener, so that listener has to be set before any row is tapped.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class MyDangQiListRecyclerViewAdapter extends BaseRecyclerViewAdapter<MyScheduleBean> {
    private OnItemClickListener<MyScheduleBean> mOnItemClickListener;
    public MyDangQiListRecyclerViewAdapter(List<MyScheduleBean> list, Context context, int layoutResId) {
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

    /**
     * Maps the times code to a label, each marked as booked: 0 morning, 1 noon, 2 afternoon, 3
     * evening, 4 whole day. Any other code leaves tv_date_con as it is.
     */
    private void convert(ViewHolder holder, MyScheduleBean item) {
        holder.setText(R.id.tv_date, DateUtils.getDayValue(item.getDate()));
        String times = item.getTimes();
        if (times.equals("0")) {
            holder.setText(R.id.tv_date_con, "上午已定");
        } else if (times.equals("1")) {
            holder.setText(R.id.tv_date_con, "中午已定");
        } else if (times.equals("2")) {
            holder.setText(R.id.tv_date_con, "下午已定");
        } else if (times.equals("3")) {
            holder.setText(R.id.tv_date_con, "晚上已定");
        }else if (times.equals("4")) {
            holder.setText(R.id.tv_date_con, "全天已定");
        }
    }
    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> tList);
    }

    public void setOnItemClickListener(OnItemClickListener<MyScheduleBean> listener) {
        this.mOnItemClickListener = listener;
    }
}

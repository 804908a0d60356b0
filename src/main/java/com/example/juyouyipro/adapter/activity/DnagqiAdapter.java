/*
 * Shows one row per DangQibean: a time label above a nested two-column grid of that bean's
 * schedule entries. Each bind builds a new grid manager and inner adapter, wraps the inner adapter
 * in a WrapRecyclerAdapter and sets the wrapper on the row's nested list.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.MyDangQiListRecyclerViewAdapter;
import com.example.juyouyipro.bean.DangQibean;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;

import java.util.List;

public class DnagqiAdapter extends RecyclerView.Adapter<DnagqiAdapter.ViewHolder> {
    Context context;
    List<DangQibean> data;

    public DnagqiAdapter(Context context, List<DangQibean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dangqi,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTime.setText(data.get(position).getTime());
        // Span count 2 lays the schedule entries out two per line, so five entries fill three
        // lines.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holder.rc.setLayoutManager(gridLayoutManager);
        // The inner adapter gets the bean's schedule list and the item layout used for each slot.
        MyDangQiListRecyclerViewAdapter adapter = new MyDangQiListRecyclerViewAdapter(data.get(position).getMyScheduleBeans(),context,R.layout.item_date_mydq);
        // A tap on a slot shows its day and remark.
        adapter.setOnItemClickListener((i, list) -> ToastUtils.showMsg(context, list.get(i).getDate() + " " + list.get(i).getRemarks()));
        WrapRecyclerAdapter adapter1 = new WrapRecyclerAdapter(adapter);
        // Setting a new adapter on the recycled nested list replaces the one from the row it
        // showed before.
        holder.rc.setAdapter(adapter1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Each holder keeps its nested list, so only its adapter and manager change per bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        RecyclerView rc;
        public ViewHolder(View itemView) {
            super(itemView);
            rc = itemView.findViewById(R.id.rc);
            tvTime = ((TextView) itemView.findViewById(R.id.tv_time));
        }
    }

}

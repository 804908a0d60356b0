/*
 * Binds followed users to rows with a checkbox, a type label, a name and an avatar; tapping a row
 * opens a profile screen with that user's uid. Check states live in a separate Boolean list
 * indexed like the data list. setList must fill that list before the first bind, and the edit
 * screen reads it back through getMap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.MyFollowListBean;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowAdapter.ViewHolder> {
    Context context;
    /**
     * Holds one check state per row, matched to data by position; RecyclerView reuses row views,
     * so the state has to live here and not in the CheckBox.
     */
    List<Boolean> map=new ArrayList<>();
    List<MyFollowListBean.DataBean> data;

    public MyFollowAdapter(Context context, List<MyFollowListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_follow_recycler, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final MyFollowListBean.DataBean dataBean = data.get(i);
        // The listener is cleared before setChecked, so restoring a reused row's state does not
        // fire the old listener and write into the previous position's slot.
        viewHolder.cb.setOnCheckedChangeListener(null);
        viewHolder.cb.setChecked(map.get(i));
        viewHolder.tvType.setText(dataBean.getCname());
        viewHolder.tvName.setText(dataBean.getCnname());
        Glide.with(context).load(dataBean.getHeadimgurl()).into(viewHolder.ivHeader);
        viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes to the position this row was last bound for, captured as i.
                map.set(i,b);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyActivity.class);
                intent.putExtra("targetUid",dataBean.getUid());
                context.startActivity(intent);
            }
        });
    }

    //提供一个方法，返回编辑页的选中状态的数据
    public List<Boolean> getMap(){
        return map;
    }

    /**
     * Appends size false entries without clearing first, so a second call grows the list past the
     * data. A size smaller than the data makes onBindViewHolder throw on the missing index.
     */
    public void setList(int size) {
        for (int i = 0; i < size; i++) {
            map.add(i,false);
        }
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        TextView tvType;
        TextView tvName;
        CircleImageView ivHeader;
        public ViewHolder(View itemView) {
            super(itemView);
            cb=itemView.findViewById(R.id.cb);
            ivHeader=itemView.findViewById(R.id.iv_header);
            tvName=itemView.findViewById(R.id.tv_name);
            tvType=itemView.findViewById(R.id.tv_type);
        }
    }
}

/*
 * Shows tags from TagBean.DataBean as a single-choice list. isSelsect holds one flag per row, and
 * tapping a tag clears every flag, sets its own and redraws all rows. setIsSelsect(size) must be
 * called with at least data.size() before rows bind, since onBindViewHolder reads a flag per
 * position. getIsSelsect returns the live flag list, so the caller can read which tag is chosen.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    Context context;
    List<TagBean.DataBean> data;
    List<Boolean> isSelsect =new ArrayList<>();

    public TagAdapter(Context context, List<TagBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Resets to size false flags and redraws; for example, setIsSelsect(3) gives [false, false,
     * false].
     */
    public void setIsSelsect(int size) {
        isSelsect.clear();
        for (int i = 0; i <size ; i++) {
           isSelsect.add(false);
        }
        notifyDataSetChanged();
    }
    public List<Boolean> getIsSelsect() {
        return isSelsect;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        public ViewHolder(View view) {
            super(view);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
        }
    }

    @NonNull
    @Override
    public TagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_select, parent, false);
        TagAdapter.ViewHolder viewHolder = new TagAdapter.ViewHolder(view);
        return viewHolder;
    }

    //对RecyclerView子项的数据进行赋值的时候，会调用该方法。
    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull TagAdapter.ViewHolder holder, int position) {
        holder.tvTag.setText(data.get(position).getName());
        // Selected tags use the first colour with shape_tag_bg, and the others use the second
        // colour with shape_tag_bg_h.
        if (isSelsect.get(position)){
            holder.tvTag.setTextColor(0xFF5BC0CE);
            holder.tvTag.setBackgroundResource(R.drawable.shape_tag_bg);
        } else {
            holder.tvTag.setTextColor(0xFFACB0B5);
            holder.tvTag.setBackgroundResource(R.drawable.shape_tag_bg_h);
        }
        holder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilding at data.size() keeps the flag count in step with the data. Tapping
                // row 1 of three gives [false, true, false].
                isSelsect.clear();
                for (int i = 0; i <data.size() ; i++) {
                    isSelsect.add(false);
                }
                isSelsect.set(position,true);
                notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
}

/*
 * Shows EvaluateBean entries with avatar, name, time and text, in the order of the list passed to
 * the constructor. A tap on a row's more area hands the listener the position and that area's
 * view; a tap on the avatar hands over just the position.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.EvaluateBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class DetailsEvaluateAdapter extends RecyclerView.Adapter<DetailsEvaluateAdapter.ViewHolder> {
    List<EvaluateBean> data;
    Context context;
    /**
     * Null until setOnClick runs; clicks are ignored while it is null, and since it is read at
     * click time a listener set later still reaches rows that are already bound.
     */
    OnClickListener onClickListener;
    public  DetailsEvaluateAdapter(List<EvaluateBean> data, Context context){
        this.data=data;
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_dt_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The avatar URL is passed as is; Glide loads it asynchronously, so binding does not wait
        // for the image.
        Glide.with(context).load(data.get(position).getHeadimgurl()).into(holder.ivHeader);
        // Unlike concatenation, these set text directly, so a null value shows as empty text
        // rather than the word null.
        holder.tvName.setText(data.get(position).getCnname());
        holder.tvTime.setText(data.get(position).getAddtime());
        holder.tvContent.setText(data.get(position).getWriting());
        holder.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    // Both handlers pass the position bound into this holder, not one read at tap
                    // time.
                    onClickListener.onclick(position,holder.rlMore);
                }
            }
        });
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onclickHeader(position) ;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Holds the views found once per inflated item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHeader;
        TextView tvName;
        TextView tvTime;

        RelativeLayout rlMore;
        TextView tvContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            rlMore = itemView.findViewById(R.id.rl_more);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnClick(OnClickListener onClick){
        this.onClickListener = onClick;
    }
    public interface OnClickListener{
        void onclick(final int position, View view);
        void onclickHeader(final int position);
    }
}

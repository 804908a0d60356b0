/*
 * Lists DingDanDetailBean.UserlistBean entries, each with avatar, a price line, a trait and a
 * name. A tap on the row body calls OnItemClick and a tap on the delete button calls OnSlideClick,
 * both with the bound position, through the listener given to setOnItemClickListener; with no
 * listener set both taps do nothing.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class DingDanDetailAdapter extends RecyclerView.Adapter<DingDanDetailAdapter.ViewHolder> {
    Context context;
    List<DingDanDetailBean.UserlistBean> userlist;
    /**
     * Null until set; both click handlers check it when tapped.
     */
    OnItemClickListener onItemClickListener;
    public DingDanDetailAdapter(Context context, List<DingDanDetailBean.UserlistBean> userlist) {
        this.context = context;
        this.userlist = userlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dingdandetail_recyclerview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The bean is read once per bind and reused for every field.
        DingDanDetailBean.UserlistBean userlistBean = userlist.get(position);
        Glide.with(context).load(userlistBean.getHeadimgurl()).into(holder.ivHeader);
        // The price is shown after a fixed label; a money value of 12 shows as that label followed
        // by 12.
        holder.tvPrice.setText("报价："+userlistBean.getMoney());
        // Concatenating with an empty string turns a null trait or name into the text "null".
        holder.tvType.setText(""+userlistBean.getTrait());
        holder.tvName.setText(""+userlistBean.getCnname());
        holder.st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.OnItemClick(position);
                }
            }
        });
        // The button only reports the tap; this adapter neither removes the row nor notifies
        // itself.
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.OnSlideClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userlist.size();
    }
    /**
     * Fields hold views looked up once when the holder is created, keeping findViewById out of
     * binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Button btnDel;
        CircleImageView ivHeader;
        TextView tvName;
        TextView tvType;
        TextView tvPrice;
        LinearLayout st;
        public ViewHolder(View itemView) {
            super(itemView);

            btnDel = ((Button) itemView.findViewById(R.id.btn_del));
            ivHeader = ((CircleImageView) itemView.findViewById(R.id.iv_header));
            tvName = ((TextView) itemView.findViewById(R.id.tv_name));
            tvType = ((TextView) itemView.findViewById(R.id.tv_type));
            tvPrice = ((TextView) itemView.findViewById(R.id.tv_price));
            st = itemView.findViewById(R.id.st);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Callbacks receive positions matching the userlist index at bind time.
     */
    public interface OnItemClickListener{
        void OnItemClick(int postion);
        void OnSlideClick(int position);
    }

}

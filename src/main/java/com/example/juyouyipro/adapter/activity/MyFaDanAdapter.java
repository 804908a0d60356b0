/*
 * Shows a list of MyFaDanBean.DataBean entries as cards with a number, category, date and time,
 * price, remarks, place, a state icon and a stack of user avatars. onBindViewHolder fills the text
 * and calls initPraises to rebuild the PileLayout from the entry's userlist. It then shows or
 * hides the stack and a "+count" label depending on that list's size. Card taps go to the listener
 * set through setOnItemClickListener.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.MyFaDanBean;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.PileLayout;

import java.util.List;

public class MyFaDanAdapter extends RecyclerView.Adapter<MyFaDanAdapter.ViewHolder> {
    /**
     * The field holds the caller's list itself, and both binding and getItemCount read it
     * directly.
     */
    List<MyFaDanBean.DataBean> dataBeanList;
    Context context;

    public MyFaDanAdapter(List<MyFaDanBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_myfandan_recycler, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyFaDanBean.DataBean dataBean = dataBeanList.get(position);
        // State "1" shows iv_state and any other value hides it. Both branches set visibility, so
        // a recycled card never keeps a stale icon. getState must not return null.
        if (dataBean.getState().equals("1")) {
            holder.ivState.setVisibility(View.VISIBLE);
        } else {
            holder.ivState.setVisibility(View.GONE);
        }
        holder.tvXuqiuNo.setText(dataBean.getNumber());
        holder.tvNameFujinRecy.setText(dataBean.getCname());
        // Date and time are joined with no separator between them.
        holder.tvTimeContent.setText(dataBean.getDate() + dataBean.getTime());
        holder.tvPriceContent.setText(dataBean.getPrice());
        holder.tvBeizhuContent.setText(dataBean.getRemarks());

        String province = dataBean.getProvince();
        String city = dataBean.getCity();
        // When province and city are equal the name appears once; otherwise they are concatenated,
        // so "A" and "B" give "AB". getProvince must not return null.
        if (province.equals(city)) {
            holder.tvAddressContent.setText(province);
        } else {
            holder.tvAddressContent.setText(province + city);
        }
        // This runs before the size check. With an empty userlist it only clears the stack, which
        // the next branch then hides.
        initPraises(dataBean, holder.pilHeader);

        if (dataBean.getUserlist().size() == 0) {
            holder.stvNum.setVisibility(View.GONE);
            holder.pilHeader.setVisibility(View.GONE);
        } else {
            // The label counts every user, including those past the four avatars kept, so six
            // users show four avatars and "+6".
            holder.stvNum.setText("+" + dataBean.getUserlist().size());
            holder.stvNum.setVisibility(View.VISIBLE);
            holder.pilHeader.setVisibility(View.VISIBLE);
        }

        // The card click reports the position captured at bind time.
        holder.cardXuqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    /**
     * Inflates one CircleImageView per user, starts its Glide load and adds it to the stack,
     * keeping at most the first four. getUserlist must return a non-null list.
     */
    public void initPraises(MyFaDanBean.DataBean dataBean, PileLayout pileLayout) {
        // The stack is cleared first because a recycled PileLayout still holds the avatars of the
        // item it was last bound to.
        pileLayout.removeAllViews();
        List<MyFaDanBean.DataBean.UserlistBean> userlist = dataBean.getUserlist();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        for (int i = 0, size = userlist.size(); i < size; i++) {
            // Inflating with attachToRoot false takes layout params from pileLayout but leaves
            // adding to the addView call below.
            CircleImageView indicatorView = (CircleImageView) layoutInflater.inflate(R.layout.item_pile_view, pileLayout, false);

            Glide.with(context).load(userlist.get(i).getHeadimgurl()).into(indicatorView);
            pileLayout.addView(indicatorView);

            // Indices 0 to 3 stay, and each later view is removed right after it is added. With
            // six users, views 4 and 5 are dropped and four remain, although their Glide loads
            // were already started.
            if (i > 3) {
                pileLayout.removeView(indicatorView);

            }
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvXuqiuNo;
        TextView tvNameFujinRecy;

        PileLayout pilHeader;
        SuperTextView stvNum;
        TextView tvTime;
        TextView tvTimeContent;
        TextView tvAddress;
        TextView tvAddressContent;
        TextView tvPrice;
        TextView tvPriceContent;
        TextView tvBeizhu;
        TextView tvBeizhuContent;
        ImageView ivState;
        RelativeLayout relaXuqiuTop;
        CardView cardXuqiu;

        public ViewHolder(View itemView) {
            super(itemView);

            tvXuqiuNo = itemView.findViewById(R.id.tv_xuqiuNo);
            tvNameFujinRecy = itemView.findViewById(R.id.tv_name_fujinRecy);
            pilHeader = itemView.findViewById(R.id.pil_header);
            stvNum = itemView.findViewById(R.id.stv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTimeContent = itemView.findViewById(R.id.tv_time_content);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvAddressContent = itemView.findViewById(R.id.tv_address_content);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPriceContent = itemView.findViewById(R.id.tv_price_content);
            tvBeizhu = itemView.findViewById(R.id.tv_beizhu);
            tvBeizhuContent = itemView.findViewById(R.id.tv_beizhu_content);
            ivState = itemView.findViewById(R.id.iv_state);
            relaXuqiuTop = itemView.findViewById(R.id.rela_xuqiu_top);
            cardXuqiu = itemView.findViewById(R.id.card_xuqiu);
        }
    }

    private MyFaDanAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MyFaDanAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * RecyclerView OnItemClickListener接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

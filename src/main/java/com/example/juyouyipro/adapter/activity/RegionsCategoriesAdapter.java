/*
 * Binds each XuQiuListBean.DataBean in the list to a card inflated from item_xuqiu_recyclerview.
 * Each card shows the counts, time, address, price and remarks as text, and the poster's avatar,
 * name and rating unless the entry is hidden. It also shows a pile of up to four user avatars
 * built by initPraises. Taps on the avatar, the rela_qiandan area and the rela_jubao area go to
 * the listener from setOnItemClickListener, with the bound position, and that listener must be set
 * before any tap because the handlers call it without a check. The list is kept by reference, so
 * the caller edits it and notifies the adapter itself.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.PileLayout;
import com.example.xlhratingbar_lib.XLHRatingBar;

import java.util.List;

public class RegionsCategoriesAdapter extends RecyclerView.Adapter<RegionsCategoriesAdapter.ViewHolder> {
        /**
         * The list passed to the constructor, not a copy; getItemCount and onBindViewHolder read
         * it directly, so it must not be null.
         */
        List<XuQiuListBean.DataBean> dataBeanList;
    Context context;

    /**
     * Looks up every child view of one card once, by id, when the holder is created, so binding
     * does no view searching.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvXuqiuNo;
        TextView tvNum;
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
        RelativeLayout relaXuqiuTop;
        CircleImageView cirHeader;
        TextView stvName;
        ImageView iconJubaoXuqiu;
        TextView tvJubaoXuqiu;
        RelativeLayout relaJubao;
        ImageView iconQiandanXuqiu;
        TextView tvQiandanXuqiu;
        RelativeLayout relaQiandan;
        LinearLayout linBottomXuqiu;
        RelativeLayout relaXuqiuAll;
        CardView cardXuqiu;
        XLHRatingBar ratingBar;
        public ViewHolder(View view) {
            super(view);

            tvXuqiuNo = (TextView) view.findViewById(R.id.tv_xuqiuNo);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvNameFujinRecy = (TextView) view.findViewById(R.id.tv_name_fujinRecy);
            pilHeader = (PileLayout) view.findViewById(R.id.pil_header);
            stvNum = (SuperTextView) view.findViewById(R.id.stv_num);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTimeContent = (TextView) view.findViewById(R.id.tv_time_content);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvAddressContent = (TextView) view.findViewById(R.id.tv_address_content);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvPriceContent = (TextView) view.findViewById(R.id.tv_price_content);
            tvBeizhu = (TextView) view.findViewById(R.id.tv_beizhu);
            tvBeizhuContent = (TextView) view.findViewById(R.id.tv_beizhu_content);
            relaXuqiuTop = (RelativeLayout) view.findViewById(R.id.rela_xuqiu_top);
            cirHeader = (CircleImageView) view.findViewById(R.id.cir_header);
            stvName = (TextView) view.findViewById(R.id.stv_name);
            iconJubaoXuqiu = (ImageView) view.findViewById(R.id.icon_jubao_xuqiu);
            tvJubaoXuqiu = (TextView) view.findViewById(R.id.tv_jubao_xuqiu);
            relaJubao = (RelativeLayout) view.findViewById(R.id.rela_jubao);
            iconQiandanXuqiu = (ImageView) view.findViewById(R.id.icon_qiandan_xuqiu);
            tvQiandanXuqiu = (TextView) view.findViewById(R.id.tv_qiandan_xuqiu);
            relaJubao = (RelativeLayout) view.findViewById(R.id.rela_jubao);
            relaQiandan = (RelativeLayout) view.findViewById(R.id.rela_qiandan);
            linBottomXuqiu = (LinearLayout) view.findViewById(R.id.lin_bottom_xuqiu);
            relaXuqiuAll = (RelativeLayout) view.findViewById(R.id.rela_xuqiu_all);
            cardXuqiu = (CardView) view.findViewById(R.id.card_xuqiu);
            ratingBar = (XLHRatingBar) view.findViewById(R.id.ratingBar);
        }
    }
    /**
     * The context is used both to inflate rows and as the scope of every Glide load.
     */
    public RegionsCategoriesAdapter(List<XuQiuListBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public RegionsCategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xuqiu_recyclerview, parent, false);
        RegionsCategoriesAdapter.ViewHolder viewHolder = new RegionsCategoriesAdapter.ViewHolder(view);
        return viewHolder;
    }

    //对RecyclerView子项的数据进行赋值的时候，会调用该方法。
    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull RegionsCategoriesAdapter.ViewHolder holder, int position) {
        XuQiuListBean.DataBean dataBean = dataBeanList.get(position);
        holder.tvXuqiuNo.setText(dataBean.getNumber());
        holder.tvNum.setText("人数："+dataBean.getNumber());
        // A null cname falls back to the literal "未知", so the field is never left blank.
        holder.tvNameFujinRecy.setText(dataBean.getCname() != null ? dataBean.getCname() : "未知");
        // Date and time are concatenated with no separator between them.
        holder.tvTimeContent.setText(dataBean.getDate()+dataBean.getTime());
        // Province and city are joined by a single space.
        holder.tvAddressContent.setText(dataBean.getProvince()+" "+dataBean.getCity());
        holder.tvPriceContent.setText(dataBean.getPrice());
        holder.tvBeizhuContent.setText(dataBean.getRemarks());
        holder.tvBeizhuContent.setText(dataBean.getRemarks());
        // Only an ishide of exactly "0" shows the real name, the rating bar and the remote avatar.
        // Any other value loads the placeholder avatar, hides the rating and uses the label
        // "匿名用户". getIshide must not return null, since equals is called on it.
        if (dataBean.getIshide().equals("0")){
            holder.stvName.setText(dataBean.getCnname());
            holder.ratingBar.setVisibility(View.VISIBLE);
            // The placeholder shows while the URL loads; it is the same image the anonymous branch
            // loads directly.
            Glide.with(context).load(dataBean.getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.nimingheader)).into(holder.cirHeader);
        }else {
            Glide.with(context).load(R.mipmap.nimingheader).into(holder.cirHeader);
            holder.ratingBar.setVisibility(View.GONE);
            holder.stvName.setText("匿名用户");
        }
       // Runs in both branches, so the rating is set even while the bar is hidden. getGrade must
       // be a decimal integer string, or parseInt throws NumberFormatException and the bind fails.
       holder.ratingBar.setCountSelected(Integer.parseInt(dataBean.getGrade()));
        // getUserlist must not be null. With no users, both the count badge and the avatar pile
        // are hidden; otherwise both are made visible again, because a recycled holder may still
        // carry GONE from an earlier row.
        int numSize = dataBean.getUserlist().size();
        if (numSize==0){
            holder.stvNum.setVisibility(View.GONE);
            holder.pilHeader.setVisibility(View.GONE);
        }else {
            holder.stvNum.setVisibility(View.VISIBLE);
            holder.pilHeader.setVisibility(View.VISIBLE);
        }
        // The badge shows the full list size, e.g. "+6" for six users, even though the pile keeps
        // at most four avatars.
        holder.stvNum.setText("+"+numSize);
        // Rebuilds the avatar pile from scratch for this row, so no avatars linger from a recycled
        // row.
        initPraises(dataBeanList.get(position),holder.pilHeader);
        // Listeners are replaced on each bind and capture the position given at bind time, not the
        // holder's later adapter position.
        holder.cirHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        holder.relaQiandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemQiangDanClick(position);
            }
        });
        holder.relaJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemJuBaoXuQiuClick(position);
            }
        });
    }

    //RecyclerView一共有多少个子项的时候，会调用这个方法，这个方法也是一个回调方法
    //决定了RecyclerView能够滑动的内容大小
    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * 初始化数据
     */
    public void initPraises(XuQiuListBean.DataBean item, PileLayout pileLayout) {
        pileLayout.removeAllViews();
        List<XuQiuListBean.DataBean.UserlistBean> test = item.getUserlist();
        LayoutInflater inflater = LayoutInflater.from(context);

        int i = 0, size = test.size();
        for (; i < size; i++) {

            // Inflating against pileLayout without attaching gives the view the pile's layout
            // params before addView places it.
            CircleImageView praiseView = (CircleImageView) inflater.inflate(R.layout.item_pile_view, pileLayout, false);
            Glide.with(context).load(test.get(i).getHeadimgurl()).into(praiseView);
            pileLayout.addView(praiseView);
            if (i>3) {
                pileLayout.removeView(praiseView);
            }
        }

    }

    /*********回调监听********/
    public interface OnItemClickListener {
        /**
         * onItemClick fires from the avatar, onItemQiangDanClick from rela_qiandan and
         * onItemJuBaoXuQiuClick from rela_jubao, each with the bound position.
         */
        void onItemClick(int position);
        void onItemQiangDanClick(int position);
        void onItemJuBaoXuQiuClick(int position);
    }
    /**
     * Null until setOnItemClickListener is called, and every click handler in onBindViewHolder
     * calls it.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

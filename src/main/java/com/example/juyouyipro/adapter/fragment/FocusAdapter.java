/*
 * Lists users with their avatar loaded by Glide with a placeholder, name, category, a VIP badge,
 * and a follow button whose text and colors follow the isfollow value. Row taps and button taps go
 * to the listener set by setOnClick and are skipped when no listener is set. The adapter only
 * shows the state; changing the follow status is left to the listener, which receives the button
 * view to update.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

/**
 * 关注
 */
public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> {
    Context context;
    int type;
    /**
     * The caller's list, kept as is; getItemCount and every bind read it directly.
     */
    List<FocusBean.DataBean> dataBeans;

    public FocusAdapter(Context context, List<FocusBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_focus_fragment,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with "" turns the name into a String for setText; a null name would show
        // as "null".
        holder.tvName.setText(""+ dataBeans.get(position).getCnname());


        // zanwutoux is shown while the avatar loads.
        Glide.with(context).load(dataBeans.get(position).getHeadimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.zanwutoux)).into(holder.ivHeader);


        holder.tvType.setText(dataBeans.get(position).getCname());

        //是否是会员的显示
        if("0".equals(dataBeans.get(position).getGrade())){
            holder.tvVip.setVisibility(View.GONE);
        }else {
            holder.tvVip.setText("V"+dataBeans.get(position).getGrade());
            holder.tvVip.setVisibility(View.VISIBLE);
        }

        //设置取消关注和关注用户
        if("1".equals(dataBeans.get(position).getIsfollow())){
            holder.tvCancelFocus.setText("取消关注");
            holder.tvCancelFocus.setTextColor(0xff66cccc);
            holder.tvCancelFocus.setBackgroundColor(0xffededed);
        }else if("0".equals(dataBeans.get(position).getIsfollow())){
            holder.tvCancelFocus.setText("关注用户");
            holder.tvCancelFocus.setTextColor(0xffffffff);
            holder.tvCancelFocus.setBackgroundColor(0xff66cccc);
        }



        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    // Gives only the position; the listener reads the user from its own copy of
                    // the list.
                    onClickListener.OnClickItem(position);
                }
            }
        });
        //设置点击事件
        holder.tvCancelFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    // The button view is passed so the listener can restyle it after changing the
                    // follow state.
                    onClickListener.OnSiled(position,holder.tvCancelFocus);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }


    /**
     * Looks up the row's views once when the row is created, and binding then reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        CircleImageView ivHeader;
        TextView tvVip,tvName,tvType,tvCancelFocus;
        public ViewHolder(View view) {
            super(view);
            ivHeader = view.findViewById(R.id.iv_header);
            tvVip = view.findViewById(R.id.tv_vip);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvCancelFocus = view.findViewById(R.id.tv_cancel_focus);
        }
    }

    //点击事件
    public void setOnClick(OnClickListener onClickListener){
        // Until this is called, taps on rows and on the follow button do nothing.
        this.onClickListener = onClickListener;
    }
    private OnClickListener onClickListener;

    public interface OnClickListener{
        /**
         * The position passed is the one captured when the row was bound.
         */
        void OnClickItem(int i);
        void OnSiled(int i, View view);
    }
}

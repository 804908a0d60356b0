/*
 * Shows a list of HomeFragXiTongBean.DataBean users with an avatar, name, trait text, category,
 * fan count, VIP grade and a follow button. onCreateViewHolder inflates
 * item_home_recyclerview_xitong, and the ViewHolder caches its views. onBindViewHolder fills them
 * from the item at the bound position. The whole row and the follow button each report that
 * position to one optional listener set through setOnClick, and the button also passes itself.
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
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class HomeXtAdapter extends RecyclerView.Adapter<HomeXtAdapter.ViewHolder> {
    Context context;
    /**
     * The field holds the caller's list itself; getItemCount reads its size directly.
     */
    List<HomeFragXiTongBean.DataBean> dataBeanList;

    public HomeXtAdapter(Context context, List<HomeFragXiTongBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_recyclerview_xitong, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Prefixing "" turns each getter result into a string, so a null value shows as the text
        // null instead of failing.
        holder.tvName.setText("" + dataBeanList.get(position).getCnname());
        holder.tvCharacter.setText("" + dataBeanList.get(position).getTrait());
        // The placeholder image shows in the avatar until the load finishes or if it fails.
        Glide.with(context).load(dataBeanList.get(position).getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.zanwutoux)).into(holder.ivHeader);
        holder.tvTypes.setText("" + dataBeanList.get(position).getCname());
        // The fan count is shown after a fixed label, so a follow value of 12 reads "粉丝：12".
        holder.tvFansCount.setText("粉丝：" + dataBeanList.get(position).getFollow());

        // Grade "0" hides the badge; any other value shows "V" plus the grade, so "2" becomes
        // "V2".
        if ("0".equals(dataBeanList.get(position).getGrade())) {
            holder.tvVip.setVisibility(View.GONE);
        } else {
            holder.tvVip.setText("V" + dataBeanList.get(position).getGrade());
            holder.tvVip.setVisibility(View.VISIBLE);
        }

        // isfollow "1" shows the unfollow label and "0" shows the follow label, each with its own
        // background. Any other value leaves the recycled button unchanged.
        if ("1".equals(dataBeanList.get(position).getIsfollow())) {
            holder.btnDel.setText("取消关注");
            holder.btnDel.setBackgroundColor(0xFFFFCC00);
        } else if ("0".equals(dataBeanList.get(position).getIsfollow())) {
            holder.btnDel.setBackgroundColor(0xFF5BC1CF);
            holder.btnDel.setText("马上关注");
        }

        // The row click reports the position captured at bind time, and only when a listener is
        // set.
        holder.st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickListener != null) {
                    onClickListener.OnClickItem(position);
                }

            }
        });

        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {

                    // The listener receives the tapped button along with the position.
                    onClickListener.OnSiled(position, holder.btnDel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout st;
        CircleImageView ivHeader;
        TextView tvVip;
        TextView tvName;
        TextView tvTypes;
        TextView tvCharacter;
        TextView tvFansCount;
        TextView tvMessageCount;
        Button btnDel;

        public ViewHolder(View itemView) {
            super(itemView);

            st = itemView.findViewById(R.id.st);
            btnDel = itemView.findViewById(R.id.btn_del);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvVip = itemView.findViewById(R.id.tv_vip);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTypes = itemView.findViewById(R.id.tv_types);
            tvCharacter = itemView.findViewById(R.id.tv_character);
            tvFansCount = itemView.findViewById(R.id.tv_fans_count);
            tvMessageCount = itemView.findViewById(R.id.tv_message_count);
        }
    }

    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stays null until setOnClick is called; both click handlers skip the call while it is null.
     */
    OnClickListener onClickListener;

    public interface OnClickListener {
        public void OnClickItem(int position);

        public void OnSiled(int position, View view);
    }
}

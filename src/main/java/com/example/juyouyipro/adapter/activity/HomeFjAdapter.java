/*
 * Shows a list of HomeFragFujinBean.DataBean users with an avatar, name, signature, category, VIP
 * grade, a follow button and a location line. The type field picks what the location line shows.
 * Type 1 shows the city in dark gray and hides iv_img; any other value shows the distance in the
 * layout's own color with iv_img visible. setType switches the mode for every row. Row and button
 * clicks go to one optional listener set through setOnClick.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class HomeFjAdapter extends RecyclerView.Adapter<HomeFjAdapter.ViewHolder> {
    Context context;
    List<HomeFragFujinBean.DataBean> dataBeanList;
    /**
     * This defaults to 0, so rows show the distance until setType(1) is called.
     */
    int type;

    public HomeFjAdapter(Context context, List<HomeFragFujinBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setType(int type) {
        this.type = type;
        // All rows are rebound because the mode changes every visible row, not a single item.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeFjAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_recyclerview_fujin, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFjAdapter.ViewHolder holder, final int position) {
        // Prefixing "" turns the getter result into a string, so a null value shows as the text
        // null instead of failing.
        holder.tvName.setText("" + dataBeanList.get(position).getCnname());
        holder.tvCharacter.setText("" + dataBeanList.get(position).getAutograph());
        // The placeholder image shows in the avatar until the load finishes or if it fails.
        Glide.with(context).load(dataBeanList.get(position).getHeadimgurl()).apply(new RequestOptions()
                .placeholder(R.mipmap.zanwutoux)).into(holder.ivHeader);
        holder.tvTypes.setText(dataBeanList.get(position).getCname());

        // Grade "0" hides the badge; any other value shows "V" plus the grade, so "3" becomes
        // "V3".
        if ("0".equals(dataBeanList.get(position).getGrade())) {
            holder.tvVip.setVisibility(View.GONE);
        } else {
            holder.tvVip.setText("V" + dataBeanList.get(position).getGrade());
            holder.tvVip.setVisibility(View.VISIBLE);
        }


        // isfollow "1" shows the unfollow label and "0" shows the follow label, each with its own
        // background. Any other value leaves the button as it was last bound.
        if ("1".equals(dataBeanList.get(position).getIsfollow())) {
            holder.btnDel.setText("取消关注");
            holder.btnDel.setBackgroundColor(0xFFFFCC00);
        } else if ("0".equals(dataBeanList.get(position).getIsfollow())) {
            holder.btnDel.setBackgroundColor(0xFF5BC1CF);
            holder.btnDel.setText("马上关注");
        }


        // Each branch sets visibility, text and color, so a recycled row never keeps the other
        // mode's look.
        if (type == 1) {
            holder.ivImg.setVisibility(View.GONE);
            holder.tvDistance.setText(""+dataBeanList.get(position).getCity());
            holder.tvDistance.setTextColor(0xFF333333);
        } else {
            holder.ivImg.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(dataBeanList.get(position).getDistance());
            // This restores the color captured in the ViewHolder, undoing the gray set if this row
            // was last bound in city mode.
            holder.tvDistance.setTextColor(holder.distanceColors);
        }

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
        ImageView ivImg;
        CircleImageView ivHeader;
        TextView tvVip;
        TextView tvName;
        TextView tvTypes;
        TextView tvCharacter;
        TextView tvDistance;
        /**
         * Text colors of tv_distance as inflated, saved once per holder before any binding changes
         * them.
         */
        ColorStateList distanceColors;
        Button btnDel;

        public ViewHolder(View itemView) {
            super(itemView);

            st = itemView.findViewById(R.id.st);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvVip = itemView.findViewById(R.id.tv_vip);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTypes = itemView.findViewById(R.id.tv_types);
            tvCharacter = itemView.findViewById(R.id.tv_character);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            distanceColors = tvDistance.getTextColors();
            btnDel = itemView.findViewById(R.id.btn_del);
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

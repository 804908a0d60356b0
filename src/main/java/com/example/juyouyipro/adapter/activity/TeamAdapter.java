/*
 * Binds TeamListBean.DataBean teams into item_teamlist rows showing the team image, name, cname,
 * member count and a join/leave button. Each row also holds a nested horizontal RecyclerView of
 * member avatars driven by TeamListClidRecyclerViewAdapter. A row tap calls onItemClick and a
 * button tap calls addTeam, each with the bound position, on the listener from
 * setOnItemClickListener, which must be set first. The button label comes from getState at bind
 * time and is flipped locally on tap, without changing the bean.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TeamListBean;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    Context context;
    List<TeamListBean.DataBean> dataBeanList;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView criHeader;
        TextView tvNameFujinRecy;
        TextView tv_hy;
        TextView tvTeamPeoNum;
        TextView tvTeamAdd;
        RecyclerView recyImgTuandui;

        public ViewHolder(View view) {
            super(view);
            criHeader = (ImageView) view.findViewById(R.id.cri_header);
            tvNameFujinRecy = (TextView) view.findViewById(R.id.tv_name_fujinRecy);
            tv_hy = (TextView) view.findViewById(R.id.tv_hy);
            tvTeamPeoNum = (TextView) view.findViewById(R.id.tv_team_peoNum);
            tvTeamAdd = (TextView) view.findViewById(R.id.tv_team_add);
            recyImgTuandui = (RecyclerView) view.findViewById(R.id.recy_img_tuandui);
        }
    }

    public TeamAdapter(Context context, List<TeamListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public TeamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teamlist, parent, false);
        TeamAdapter.ViewHolder viewHolder = new TeamAdapter.ViewHolder(view);
        return viewHolder;
    }

    //对RecyclerView子项的数据进行赋值的时候，会调用该方法。
    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull TeamAdapter.ViewHolder holder, int position) {
        TeamListBean.DataBean dataBean = dataBeanList.get(position);
        Glide.with(context).load(dataBean.getTeamimg()).into(holder.criHeader);
        holder.tvNameFujinRecy.setText(dataBean.getTeamname());
        holder.tv_hy.setText("行业：" + dataBean.getCname());
        holder.tvTeamPeoNum.setText("成员数：" + dataBean.getTote());
        // A getState of exactly "0" shows "加入" in white; any other value shows "退出" in a different
        // text colour. getState must not be null, since equals is called on it.
        if (dataBean.getState().equals("0")) {
            holder.tvTeamAdd.setText("加入");
            holder.tvTeamAdd.setBackgroundColor(0xFF5BC0CE);
            holder.tvTeamAdd.setTextColor(0xFFFFFFFF);
        } else {
            holder.tvTeamAdd.setBackgroundColor(0xFF5BC0CE);
            holder.tvTeamAdd.setTextColor(0xFFD81B67);
            holder.tvTeamAdd.setText("退出");
        }
        holder.tvTeamAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, while the old label is still shown. The label is then
                // flipped in this holder only, so the next bind shows whatever getState returns by
                // then.
                mOnItemClickListener.addTeam(position);
                if (holder.tvTeamAdd.getText().toString().trim().equals("加入")) {
                    holder.tvTeamAdd.setBackgroundResource(R.color.red);
                    holder.tvTeamAdd.setTextColor(0xFFFFFFFF);
                    holder.tvTeamAdd.setText("退出");
                } else {
                    holder.tvTeamAdd.setBackgroundResource(R.color.white);
                    holder.tvTeamAdd.setTextColor(0xFFD81B67);
                    holder.tvTeamAdd.setText("加入");
                }
            }
        });
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // shows the previous team's members.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyImgTuandui.setLayoutManager(mLinearLayoutManager);
        TeamListClidRecyclerViewAdapter teamListClidRecyclerViewAdapter = new TeamListClidRecyclerViewAdapter(dataBean.getUserlist(), context, R.layout.itemclid_teamlist_item_recyclerview);
        // An empty listener is still set because the child adapter calls its listener on each
        // member tap without a null check; taps on member avatars therefore do nothing.
        teamListClidRecyclerViewAdapter.setOnItemClickListener(new TeamListClidRecyclerViewAdapter.OnItemClickListener<TeamListBean.DataBean.UserlistBean>() {
            @Override
            public void onItemClick(int position, List<TeamListBean.DataBean.UserlistBean> userlistBeanList) {

            }
        });
        holder.recyImgTuandui.setAdapter(teamListClidRecyclerViewAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    //RecyclerView一共有多少个子项的时候，会调用这个方法，这个方法也是一个回调方法
    //决定了RecyclerView能够滑动的内容大小
    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /*********回调监听********/
    public interface OnItemClickListener {
        void onItemClick(int position);

        void addTeam(int position);
    }

    /**
     * Null until setOnItemClickListener is called, and both the row handler and the button handler
     * call it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

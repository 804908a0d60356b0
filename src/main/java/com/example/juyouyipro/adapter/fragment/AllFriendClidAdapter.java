/*
 * Builds a feed of posts in a RecyclerView. Each row shows the author's avatar, name, time, place,
 * optional text, a video entry, a photo grid, like and comment counts, a nested comment list and a
 * delete button that appears only on the current user's own posts. onBindViewHolder fills the
 * ViewHolder from the DataBean at that position and wires its clicks. Some clicks open screens
 * directly: DongtaixiangqingActivity with nid and targetUid, or WebViewActivity with the video
 * URL. Others go, after a null check, to the OnClickListener set by setOnClick. The more button
 * opens a PopupWindow through showShare, whose like, comment and report options are routed the
 * same way.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.EvaluateAdapter;
import com.example.juyouyipro.adapter.activity.PhotoAdapter;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;
import com.example.juyouyipro.view.activity.activityclass.WebViewActivity;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部的子Adapter(全部、我的朋友)
 */
public class AllFriendClidAdapter extends RecyclerView.Adapter<AllFriendClidAdapter.ViewHolder> {
    /**
     * Used to inflate layouts, to load images with Glide, for the user id lookup and to start
     * activities, so it must be able to start activities.
     */
    Context context;
    /**
     * The list passed by the caller, kept as is; getItemCount and every bind read it directly.
     */
    List<MyDongTaiListBean.DataBean> data;
    //打开Item选项
    PopupWindow pop;

    public AllFriendClidAdapter(Context context, List<MyDongTaiListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_all_friend_clid,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull ViewHolder holder, final int position) {
        // Declared final so the click listeners created below can capture the bean of this row.
        final MyDongTaiListBean.DataBean dataBean = data.get(position);
        Glide.with(context).load(dataBean.getHeadimgurl()).into(holder.ivHeader);
        holder.tvName.setText(dataBean.getCnname());
        holder.tvTime.setText(dataBean.getAddtime());
        holder.tvAdress.setText(dataBean.getPlace());


        //判断文案是否存在
        if(CommonUtils.isExist(dataBean.getWriting())){
            holder.tvContent.setText(dataBean.getWriting());
            holder.tvContent.setVisibility(View.VISIBLE);
        }else {
            holder.tvContent.setVisibility(View.GONE);
        }
        //判断视频是否存在
        if(!CommonUtils.isExist(dataBean.getVideo())){
            holder.rlVideo.setVisibility(View.GONE);
        }else {
            holder.rlVideo.setVisibility(View.VISIBLE);
        }
        //设置点赞图标样式
        if("1".equals(dataBean.getDingstate())){
            holder.ivLike.setImageResource(R.mipmap.likes2);
        }else {
            holder.ivLike.setImageResource(R.mipmap.likes);
        }
        holder.tvLikeNum.setText(dataBean.getDings());
        holder.tvEvluateNum.setText(dataBean.getComments());

        //判断是否是本人
        if(dataBean.getUid().equals(UserUtils.getUid(context))){
            holder.tvDelete.setVisibility(View.VISIBLE);
        }else {
            holder.tvDelete.setVisibility(View.INVISIBLE);
        }


        //设置图片集合的显示
        if(CommonUtils.isExist(dataBean.getImages())){
            List<String> strings = new ArrayList<>();
            holder.rcPhoto.setVisibility(View.VISIBLE);
            String[] picArray = dataBean.getImages().split(",");
            for (int i = 0; i < picArray.length; i++) {
                //判断字符串数组中的元素是否为空、并且判断元素中是否有，号
                if(CommonUtils.isExist(picArray[i]) && !picArray[i].contains(",")){
                    strings.add(picArray[i]);
                }
            }
            //3列显示图片
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false);
            holder.rcPhoto.setLayoutManager(gridLayoutManager);
            PhotoAdapter adapter = new PhotoAdapter(context, strings);
            holder.rcPhoto.setAdapter(adapter);
        }else {
            holder.rcPhoto.setVisibility(View.GONE);
        }
        // An empty comment list hides the nested list; getCommentslist() must not be null here.
        if(dataBean.getCommentslist().size()==0){
            holder.rcPl.setVisibility(View.GONE);
        }else {
            holder.rcPl.setVisibility(View.VISIBLE);
            //设置评论的适配器
            final EvaluateAdapter evaluateAdapter = new EvaluateAdapter(context, dataBean.getCommentslist());
            holder.rcPl.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            holder.rcPl.setAdapter(evaluateAdapter);
            // EvaluateAdapter reports the comment index i. The report callback turns it into this
            // post's position plus the commenter's uid, while the header callback passes the index
            // on unchanged.
            evaluateAdapter.setOnClickJuBao(new EvaluateAdapter.OnJuBaoClickListener() {
                @Override
                public void juBao(int i) {
                    if(onClickListener!=null){
                        //position 点击item中评论的那个动态position i点击那一条评论
                        onClickListener.OnClickJubaoPl(position,dataBean.getCommentslist().get(i).getUid());
                    }
                }

                @Override
                public void Header(int i) {
                    if(onClickListener!=null){
                        //position 点击item中评论的那个动态position i点击那一条评论
                        onClickListener.OnClickPlHeader(position,i);
                    }
                }
            });
        }
        //设置查看更多评论的显示
        if(dataBean.getCommentslist().size()==5){
            //显示
            holder.tvMorePl.setVisibility(View.VISIBLE);
        }else {
            //隐藏
            holder.tvMorePl.setVisibility(View.GONE);
        }



        //查看详情和评论
        holder.tvMorePl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nid = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid",nid);
                intent.putExtra("targetUid",uid);
                context.startActivity(intent);
            }
        });
        holder.ivPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nid = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid",nid);
                intent.putExtra("targetUid",uid);
                context.startActivity(intent);
            }
        });
        //设置点击事件
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.OnClickHeader(position);
                }
            }
        });
        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Appending "" makes the extra a String whatever getVideo returns; a null value
                // would be sent as the text "null".
                intent.putExtra("url",dataBean.getVideo()+"");
                context.startActivity(intent);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.OnClickDelete(position);
                }
            }
        });
        // ivLike is passed so the listener can change the like icon without rebinding the row.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.OnClickZan(position,holder.ivLike);
                }
            }
        });

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's own views and the bound bean are handed on so the popup's options
                // act on this row.
                showShare(holder.ivMore,position,holder.ivLike,dataBean);
            }
        });
    }

    /**
     * 显示setting
     * @param view
     */
    private void showShare(ImageView view, final int position, final ImageView ivLike, final MyDongTaiListBean.DataBean dataBean) {
        // The view is inflated with no parent, so it has no layout size until it is measured
        // below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_more_zan_pl, null);
        TextView tvZan = inflate.findViewById(R.id.tv_zan);
        TextView tvPl = inflate.findViewById(R.id.tv_pl);
        TextView tvJubao = inflate.findViewById(R.id.tv_jubao);

        pop = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable and giving it a background lets a tap outside it or the back
        // key close it.
        pop.setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);

        // measure(0, 0) measures with unspecified limits in both directions, which gives the
        // layout's natural width.
        inflate.measure(0, 0);
        int measuredWidth = inflate.getMeasuredWidth();
        // showAsDropDown places the popup at the anchor's lower left, so a negative x moves it
        // left. With a measured width of 200 px, x is -230, and the popup's right edge ends 30 px
        // left of the more button. The -50 lifts it 50 px.
        int x = -(measuredWidth + 30);
        pop.showAsDropDown(view, x , -50);

        // The options do not dismiss the popup themselves; it stays open until a tap outside it or
        // the back key.
        tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.OnClickJubaoDongtai(position,dataBean.getNid());
                }
            }
        });

        tvPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nid = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid",nid);
                intent.putExtra("targetUid",uid);
                context.startActivity(intent);
            }
        });
        tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.OnClickZan(position,ivLike);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per element of the shared data list.
        return data.size();
    }

    /**
     * Looks up every view of a row once when it is created, and binding then reuses these
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        CircleImageView ivHeader;
        ImageView ivMore;
        TextView tvName,tvTime,tvAdress,tvContent;
        RecyclerView rcPhoto;
        ImageView ivVideo;
        RelativeLayout rlVideo;
        ImageView ivLike;
        TextView tvLikeNum,tvEvluateNum;
        //显示删除
        TextView tvDelete;

        ImageView ivPl;
        RecyclerView rcPl;
        TextView tvMorePl;
        public ViewHolder(View view) {
            super(view);

            ivHeader = view.findViewById(R.id.iv_header);
            ivMore = view.findViewById(R.id.iv_more);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvAdress = view.findViewById(R.id.tv_adress);
            tvContent = view.findViewById(R.id.tv_content);
            rcPhoto = view.findViewById(R.id.rc_photo);
            ivVideo = view.findViewById(R.id.iv_video);
            rlVideo = view.findViewById(R.id.rl_video);
            ivLike = view.findViewById(R.id.iv_like);
            tvLikeNum = view.findViewById(R.id.tv_like_num);
            tvEvluateNum = view.findViewById(R.id.tv_evluate_num);
            tvDelete = view.findViewById(R.id.tv_delete);

            ivPl = view.findViewById(R.id.iv_pl);
            rcPl = view.findViewById(R.id.rc_pl);
            tvMorePl = view.findViewById(R.id.tv_more_pl);
        }
    }
    /**
     * If no listener is set, the delete, header, like and report actions do nothing, while the
     * detail and video screens still open.
     */
    public void setOnClick(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    OnClickListener onClickListener;

    /**
     * Every position passed through this interface is the adapter position captured when the row
     * was bound.
     */
    public interface OnClickListener{
        //删除动态
        void OnClickDelete(int i);
        //进入个人信息界面
        void OnClickHeader(int i);
        //点赞
        void OnClickZan(int i, View view);
        //举报动态
        void OnClickJubaoDongtai(int position,String nid);
        //举报评论
        void OnClickJubaoPl(int position,String uid);
        //点击评论头像
        void OnClickPlHeader(int postPosition,int commentIndex);
    }

}

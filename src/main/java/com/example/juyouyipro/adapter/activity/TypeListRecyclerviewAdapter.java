/*
 * Shows a list of users in rows through BaseRecyclerViewAdapter, with name, category, signature,
 * follower count, avatar, a follow-state icon and a VIP badge. onBindViewHolder first fills the
 * row through convert, then wires two separate clicks: the whole row and the img_cehua icon. Both
 * clicks go straight to the listener stored by setOnItemClickListener, passing the position
 * captured at bind time and the adapter's whole tList.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class TypeListRecyclerviewAdapter extends BaseRecyclerViewAdapter<TypeListBean.DataBean> {

    /**
     * Gets both the row click and the img_cehua icon click; it is stored only through
     * setOnItemClickListener.
     */
    private OnItemClickListener<TypeListBean.DataBean> mOnItemClickListener;


    public TypeListRecyclerviewAdapter(List<TypeListBean.DataBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * 绑定数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {




        // tList is the list held by the base adapter, so position indexes the same list that the
        // click callbacks later receive.
        convert(holder,tList.get(position));
        //这里为整个item项设置一个点击监听事件。
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the full list rather than the item, so it looks the item up
                // itself with tList.get(position).
                mOnItemClickListener.onItemClick(position,tList);
            }
        });

        // The img_cehua icon has its own click, separate from the row, and its picture reflects
        // the follow state set in convert.
        holder.getViewAtId(R.id.img_cehua).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onCeHuaItemClick(position,tList);
            }
        });

    }

    private void convert(ViewHolder holder, TypeListBean.DataBean bean){
        holder.setText(R.id.tv_name_fujinRecy,bean.getCnname());
        holder.setText(R.id.tv_hangyeTypelist,bean.getCname());
        holder.setText(R.id.tv_des_typelist,bean.getAutograph());
        holder.setText(R.id.tv_fansiNum_typelist,bean.getFollow());
        //用来判断图片是否可用
        int img=UserUtils.isImgUrl(bean.getHeadimgurl());
        if(img==0){
            holder.setImageFromUrl(R.id.iv_header,bean.getHeadimgurl());
        }else if(img==1){
            holder.setImageFromUrl(R.id.iv_header,bean.getHeadimgurl());
        }
        // An isfollow of "1" shows the ce_qux icon, and any other value shows ce_gz.
        if(bean.getIsfollow().equals("1")){
            holder.setImageFromRes(R.id.img_cehua,R.mipmap.ce_qux);
        }else {
            holder.setImageFromRes(R.id.img_cehua,R.mipmap.ce_gz);
        }
        // A grade of "0" hides the badge with GONE; any other value is shown with a V prefix, e.g.
        // "3" becomes "V3".
        if("0".equals(bean.getGrade())){
            holder.getViewAtId(R.id.tv_vip).setVisibility(View.GONE);
        }else {
            holder.setText(R.id.tv_vip,"V"+bean.getGrade());
            holder.getViewAtId(R.id.tv_vip).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置item项的点击事件
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<TypeListBean.DataBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * 创建一个泛型接口
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        //item点击事件
        void onItemClick(int position, List<T> tList);
        //item中侧划按钮点击事件
        void onCeHuaItemClick(int position, List<T> tList);
    }





}

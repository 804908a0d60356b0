/*
 * Lists HangyeTypeBean.DataBean categories, one row each, with an icon, a name and a slash-joined
 * line of the category's child names. onBindViewHolder loads the icon with Glide and builds the
 * child line. It also sets a row click that passes the position to the listener given through
 * setOnItemClickListener.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

import java.util.List;

public class HangyeAdapter extends RecyclerView.Adapter<HangyeAdapter.ViewHolder> {
    Context context;
    /**
     * The field holds the caller's list itself; getItemCount and binding both read it directly, so
     * it must not be null.
     */
    List<HangyeTypeBean.DataBean> dataBeanList;

    public HangyeAdapter(Context context, List<HangyeTypeBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public HangyeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.hangye_gridview_item, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HangyeAdapter.ViewHolder holder, final int position) {
        HangyeTypeBean.DataBean dataBean = dataBeanList.get(position);
        //行业图标和名称
        Glide.with(context).load(dataBean.getCicon()).into(holder.imgHangyeType);
        holder.tvNameFujinRecy.setText(dataBean.getName());

        //二级类型
        StringBuffer stringBuffer = new StringBuffer();
        List<HangyeTypeBean.DataBean.ChildBean> child = dataBean.getChild();

        // size is read once before the loop, and getChild() must return a non-null list.
        for (int i = 0, size = child.size(); i < size; i++) {
            stringBuffer.append(child.get(i).getName());
            stringBuffer.append("/");
        }

        // The length check skips the trim when there are no children, which leaves an empty line
        // instead of calling deleteCharAt(-1).
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        holder.tvTypeErji.setText(stringBuffer.toString());

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHangyeType;
        TextView tvNameFujinRecy;
        TextView tvTypeErji;
        RelativeLayout relaHangyeType;

        public ViewHolder(View itemView) {
            super(itemView);

            imgHangyeType = itemView.findViewById(R.id.img_hangyeType);
            tvNameFujinRecy = itemView.findViewById(R.id.tv_name_fujinRecy);
            tvTypeErji = itemView.findViewById(R.id.tv_typeErji);
            relaHangyeType = itemView.findViewById(R.id.rela_hangyeType);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * RecyclerView OnItemClickListener接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Shows SelectClassicBean items as rows that each hold a text label and a checkbox, through
 * BaseRecyclerViewAdapter. Each bound row has three click targets: the row itself, the
 * rela_cliditem area and the cb_erji checkbox. All three forward the same call to the listener
 * with the position, the full list and the ViewHolder, so the listener can read or change that
 * row's views, such as the checkbox. The two string lists are exposed through getters that return
 * the lists themselves, so every caller shares and changes the same instances.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.SelectClassicBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhuCeOccErjiAdapter extends BaseRecyclerViewAdapter<SelectClassicBean> {

    /**
     * Set only through setOnItemClickListener; all three click targets of a row call it.
     */
    private OnItemClickListener<SelectClassicBean> mOnItemClickListener;

    /**
     * Reassigned on every bind, so it holds the label view of whichever row was bound most
     * recently.
     */
    private TextView tvErJi;
    private List<String> checkcidTwoList=new ArrayList<>();
    private List<String> checkcnameTwoList=new ArrayList<>();
    public ZhuCeOccErjiAdapter(List<SelectClassicBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Returns the field itself rather than a copy, so additions made by a caller stay in the
     * adapter.
     */
    public List<String> getCheckCidTwoList(){
        return checkcidTwoList;
    }

    public List<String> getCheckCnameTwoList(){
        return checkcnameTwoList;
    }



    /**
     * 绑定数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // convert only sets the label text; the checkbox state is not touched here.
        convert(holder,tList.get(position));
        //这里为整个item项设置一个点击监听事件。
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position,tList,holder);
            }
        });

        // The rela_cliditem area forwards the same call as the row click, so a tap there is
        // handled the same as a tap on the row.
        holder.getViewAtId(R.id.rela_cliditem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position,tList,holder);
            }
        });

        // The cast assumes cb_erji is a CheckBox in the layout passed to the constructor.
        CheckBox cb= (CheckBox) holder.getViewAtId(R.id.cb_erji);

        // A tap on the checkbox already toggles its checked state before this call, so the
        // listener sees the new state through the holder.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position,tList,holder);
            }
        });
    }

    public void convert(BaseRecyclerViewAdapter<SelectClassicBean>.ViewHolder holder, SelectClassicBean bean){
        // Looks the view up again on every bind instead of caching it in the holder.
        tvErJi= (TextView) holder.getViewAtId(R.id.tv_erji);
        tvErJi.setText(bean.getText());

    }

    /**
     * 设置item项的点击事件
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<SelectClassicBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 创建一个泛型接口
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        //item点击事件
        void onItemClick(int position, List<T> tList, BaseRecyclerViewAdapter.ViewHolder holder);
    }





}

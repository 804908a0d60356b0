/*
 * Shows a list of DangAnListBean.DataBean rows, each with name, category, avatar, region, a date
 * and time with an availability label, an optional grade badge and a follow button. Taps on the
 * row body and on the button go to a listener set through setOnClick, together with the bound
 * position, and the button tap also passes the button view. The adapter reads the list it was
 * given directly, so changes to that list show after a notify call.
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
import com.example.juyouyipro.bean.activity.DangAnListBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class DangQiAdapter extends RecyclerView.Adapter<DangQiAdapter.ViewHolder> {
    Context context;
    List<DangAnListBean.DataBean> dataBeans;
    /**
     * May stay null; each click checks it when tapped, so it can be set after rows are bound.
     */
    HomeFjAdapter.OnClickListener onClickListener;

    public DangQiAdapter(Context context, List<DangAnListBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dangqilist_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // String concatenation turns a null name into the text "null" instead of throwing.
        holder.tvName.setText(""+dataBeans.get(position).getCnname());
        holder.tvType.setText(""+dataBeans.get(position).getCname());
        // The placeholder image shows while the avatar loads.
        Glide.with(context).load(dataBeans.get(position).getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.zanwutoux)).into(holder.ivHeader);
        holder.tvCity.setText(dataBeans.get(position).getProvince()+" "+dataBeans.get(position).getCity());
        // State "0" gives the free label; any other value, null included, gives the booked label,
        // e.g. state "1".
        String s = "0".equals(dataBeans.get(position).getState()) ?  " 有空" : " 已定";
        holder.tvTime.setText(dataBeans.get(position).getDate()+" "+dataBeans.get(position).getTime()+s);

        // Grade "0" hides the badge; any other grade shows as "V" plus the value, e.g. "2" becomes
        // V2.
        if ("0".equals(dataBeans.get(position).getGrade())){
            holder.tvVip.setVisibility(View.GONE);
        }else {
            holder.tvVip.setText("V"+dataBeans.get(position).getGrade());
            holder.tvVip.setVisibility(View.VISIBLE);
        }
        // Only "1" and "0" set the button; another value leaves the text and color from the row
        // this recycled holder showed before.
        if ("1".equals(dataBeans.get(position).getIsfollow())){
            holder.btnDel.setText("取消关注");
            holder.btnDel.setBackgroundColor(0xffffcc00);
        }else if ("0".equals(dataBeans.get(position).getIsfollow())){
            holder.btnDel.setBackgroundColor(0xff5bc1cf);
            holder.btnDel.setText("马上关注");
        }
        holder.st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    // The position is the one captured at bind time, not looked up when tapped.
                    onClickListener.OnClickItem(position);
                }
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.OnSiled(position,holder.btnDel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public void setOnClick(HomeFjAdapter.OnClickListener onClick){
        this.onClickListener = onClick;
    }
    /**
     * Looks up the row's views once per inflated layout so binding only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Button btnDel;
        CircleImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvType;
        TextView tvCity;
        TextView tvVip;
        LinearLayout st;
        public ViewHolder(View itemView) {
            super(itemView);
            btnDel = ((Button) itemView.findViewById(R.id.btn_del));
            ivHeader = ((CircleImageView) itemView.findViewById(R.id.iv_header));
            tvName = ((TextView) itemView.findViewById(R.id.tv_name));
            tvTime = ((TextView) itemView.findViewById(R.id.tv_time));
            tvType = ((TextView) itemView.findViewById(R.id.tv_type));
            tvCity = ((TextView) itemView.findViewById(R.id.tv_city));
            st = itemView.findViewById(R.id.st);
            tvVip = itemView.findViewById(R.id.tv_vip);
        }
    }
    public interface OnClickListener{
        void OnClickItem(final int posotion);
        void OnSiled(final int posotion, View view);
    }
}

/*
 * Shows a list of EvaluateBean entries as rows, each with the author's name in blue followed by
 * the text, plus a time line. onCreateViewHolder inflates item_evluate, and the ViewHolder looks
 * up its three text views once. onBindViewHolder fills them from data at the bound position and
 * wires two clicks to one optional listener set through setOnClickJuBao. Tapping tv_jubao calls
 * juBao and tapping the name calls Header, each with the bound position.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.EvaluateBean;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    Context context;
    /**
     * The field holds the caller's list itself, so changes the caller makes show once the adapter
     * is notified.
     */
    List<EvaluateBean> data;

    public EvaluateAdapter(Context context, List<EvaluateBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public EvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_evluate, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateAdapter.ViewHolder holder, int position) {
        // Name and text are both HTML-escaped before Html.fromHtml, so markup characters in them
        // show as literal text. Only the font tag added here is parsed; it colors the name, and a
        // full-width colon separates the name from the text.
        holder.tvName.setText(Html.fromHtml("<font color='#2F5EF9'>" + TextUtils.htmlEncode(String.valueOf(data.get(position).getCnname())) + "</font>：" + TextUtils.htmlEncode(String.valueOf(data.get(position).getWriting()))));
        holder.tvTime.setText(data.get(position).getAddtime());

        // Listeners are set again on every bind, so a recycled row reports the position it was
        // last bound to. The null check lets rows be tapped before any listener is set.
        holder.tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJuBaoClickListener != null) {
                    onJuBaoClickListener.juBao(position);
                }
            }
        });
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJuBaoClickListener != null) {
                    onJuBaoClickListener.Header(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvJubao;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            tvJubao = itemView.findViewById(R.id.tv_jubao);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * One listener shared by every row for both kinds of click; it stays null until
     * setOnClickJuBao is called.
     */
    OnJuBaoClickListener onJuBaoClickListener;

    public interface OnJuBaoClickListener {
        public void juBao(int position);

        public void Header(int position);
    }

    public void setOnClickJuBao(OnJuBaoClickListener onJuBaoClickListener) {
        this.onJuBaoClickListener = onJuBaoClickListener;
    }
}

package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * A list adapter over tList whose rows all use one layout. Subclasses bind a row in
 * onBindViewHolder through the ViewHolder's helpers. tList is the caller's own list, not a copy.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter<T>.ViewHolder> {
    protected List<T> tList;
    protected Context mContext;
    private final int layoutId;

    public BaseRecyclerViewAdapter(List<T> tList, Context context, int layoutId) {
        this.tList = tList;
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tList == null ? 0 : tList.size();
    }

    /**
     * Appends the next page to tList and shows it.
     */
    public void loadMoreData(List<T> more) {
        int start = tList.size();
        tList.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** The row's view with this id (looked up once, then cached). */
        public View getViewAtId(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public void setText(int id, String text) {
            ((TextView) getViewAtId(id)).setText(text);
        }

        public void setImageFromUrl(int id, String url) {
            Glide.with(mContext).load(url).into((ImageView) getViewAtId(id));
        }

        public void setImageFromRes(int id, int resId) {
            ((ImageView) getViewAtId(id)).setImageResource(resId);
        }

        /** Loads the image cropped to a circle, for avatars in plain ImageViews too. */
        public void setCircleHeaderImageFromUrl(int id, String url) {
            Glide.with(mContext).load(url).apply(RequestOptions.circleCropTransform())
                    .into((ImageView) getViewAtId(id));
        }
    }
}

/*
 * Grid of picked photos, followed by an add tile while the count is below a cap: 3 photos when
 * type is 1, otherwise 9. Each photo shows a delete badge. Taps on the badge and on the whole cell
 * go by position to one OnItem listener, which must be set through setDeleteOnClickListener before
 * any tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;
    PhotoGridAdapter.OnItem onItem;
    /**
     * Type 1 caps the list at 3 photos; any other value caps it at 9.
     */
    private  int type; //1最多3张图片,其他最多9张

    public PhotoGridAdapter(Context context, List<String> data,int type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    //未达上限时多出一项用于添加图片
    @Override
    public int getCount() {
        if (type==1){
            // With type 1, 2 photos give 3 cells, the last being the add tile, and 3 photos give 3
            // cells. The list must not exceed the cap, or the extra cell reads past the end of
            // data in getView.
            return (data.size()==3)?data.size():data.size()+1;
        }else {
            return (data.size()==9)?data.size():data.size()+1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is reused when given, so every branch below sets both the image and the
        // badge visibility to clear a recycled cell's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img_photo, parent, false);
        }
        ImageView dimg = (ImageView) convertView.findViewById(R.id.iv_img);

        ImageView del_img = (ImageView) convertView.findViewById(R.id.iv_delete);

        if (type==1){
            if (data.size()<3){
                // The add tile is exactly the cell at data.size(), one past the last photo, and it
                // shows no delete badge.
                if (position == data.size()) {
                    Glide.with(context).load(R.mipmap.icon_add_photo).into(dimg);
                    del_img.setVisibility(View.GONE);
                }
                else {
                    del_img.setVisibility(View.VISIBLE);
                    Glide.with(context).load(data.get(position)).apply(new RequestOptions().centerCrop()).into(dimg);
                }
            }else {
                del_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.get(position)).apply(new RequestOptions().centerCrop()).into(dimg);
            }
        }else {
            if (data.size()<9){
                if (position == data.size()) {
                    Glide.with(context).load(R.mipmap.icon_add_photo).into(dimg);
                    del_img.setVisibility(View.GONE);
                }
                else {
                    del_img.setVisibility(View.VISIBLE);
                    Glide.with(context).load(data.get(position)).apply(new RequestOptions().centerCrop()).into(dimg);
                }
            }else {
                del_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.get(position)).apply(new RequestOptions().centerCrop()).into(dimg);
            }
        }
        del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItem.OnDeleteOnClick(view,position);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires for every cell, photos included; the listener must compare position with
                // the photo count to tell the add tile apart.
                onItem.OnAddItemOnClick(view, position);
            }
        });

        return convertView;
    }

    public void setDeleteOnClickListener(OnItem onItem) {
        this.onItem = onItem;
    }

    public interface OnItem {
        void OnDeleteOnClick(View v, int position);
        void OnAddItemOnClick(View v, int position);
    }
}

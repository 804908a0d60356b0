/*
 * Shows a list of image paths as square thumbnails, each a third of the screen width less a
 * margin. Tapping one opens a full-screen viewer at the tapped index, with the whole path list.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;
import com.example.juyouyipro.view.activity.activityclass.ShowImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private Context context;
    private List<String> path;

    public PhotoAdapter(Context context, List<String> path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //RecyclerView的item根据屏幕宽度均分;(屏幕的宽度-50)/3
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display.getWidth is in pixels, so a 1080-pixel screen gives each side (1080 - 50) / 3 =
        // 343 with integer division.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = viewHolder.ivPhoto.getLayoutParams();
        params.width = (width - 50) / 3;
        params.height = (width - 50) / 3;
        // Width and height are set equal on every bind so each cell is square, and centerCrop
        // fills that square.
        viewHolder.ivPhoto.setLayoutParams(params);
        Glide.with(context).load(path.get(position)).apply(new RequestOptions().centerCrop()).into(viewHolder.ivPhoto);

        viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowImageViewActivity.class);
                // The cast requires path to be an ArrayList; any other List type throws
                // ClassCastException when a thumbnail is tapped.
                intent.putStringArrayListExtra("path", (ArrayList<String>) path);
                // The viewer gets the tapped index under "posi" next to the full list under
                // "path".
                intent.putExtra("posi", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return path.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}

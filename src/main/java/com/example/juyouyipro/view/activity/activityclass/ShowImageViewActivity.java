/*
 * Shows full-screen photos from the "path" URL list in a ViewPager, one Glide-loaded ImageView per
 * page, and keeps the title at current/total. It opens at the "posi" extra when that index exists,
 * otherwise at the first page. A missing list becomes an empty one, which gives no pages and a
 * blank title.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the "path" photo URLs starting at "posi"; a tap on a photo closes the screen.
 */
public class ShowImageViewActivity extends AppCompatActivity {
    ViewPager vpShowImage;
    TextView tvTitleShowImage;
    List<String> path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_view);
        path = getIntent().getStringArrayListExtra("path");
        if (path == null) {
            path = new ArrayList<>();
        }
        int posi = getIntent().getIntExtra("posi", 0);
        findViewById(R.id.img_back_show_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleShowImage = findViewById(R.id.tv_title_show_image);
        vpShowImage = findViewById(R.id.vp_show_image);
        vpShowImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return path.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is its ImageView itself, so an identity comparison is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ShowImageViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ShowImageViewActivity.this).load(path.get(position)).into(imageView);
                // The view has to be attached to the container here; the pager only lays out what
                // instantiateItem added.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page's view once it leaves the range the pager keeps alive.
                container.removeView((View) object);
            }
        });
        vpShowImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range posi falls back to the first photo, so posi 5 with three photos shows
        // "1/3". showIndex below also covers the case where no page change is dispatched, such as
        // posi 0.
        if (posi >= 0 && posi < path.size()) {
            vpShowImage.setCurrentItem(posi, false);
        } else {
            posi = 0;
        }
        showIndex(posi);
    }

    //当前页/总数
    private void showIndex(int position) {
        // position is zero-based, so the third of five photos reads "3/5".
        tvTitleShowImage.setText(path.isEmpty() ? "" : (position + 1) + "/" + path.size());
    }
}

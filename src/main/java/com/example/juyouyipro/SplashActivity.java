package com.example.juyouyipro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.adapter.activity.SplashViewPagerAdapter;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The launcher: guide pages, then "next" goes home for a logged-in user (not logged out since), else to the phone login.
 */
public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.vp_splash)
    ViewPager vpSplash;
    @BindView(R.id.tv_splash_next)
    TextView tvSplashNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        List<View> pages = new ArrayList<>();
        for (String guide : getResources().getStringArray(R.array.splash_guides)) {
            TextView page = new TextView(this);
            page.setText(guide);
            page.setTextSize(22);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(getResources().getColor(R.color.app_black));
            pages.add(page);
        }
        vpSplash.setAdapter(new SplashViewPagerAdapter(pages, this));
    }

    @OnClick(R.id.tv_splash_next)
    void onViewClicked() {
        // UserUtils answers "uid" while no one has logged in; My tab's log-out sets "isFrist", the code screen clears it.
        boolean loggedIn = !"uid".equals(UserUtils.getUid(this))
                && !getSharedPreferences("app", MODE_PRIVATE).getBoolean("isFrist", false);
        startActivity(new Intent(this, loggedIn ? HomeActivity.class : LoginPhoneNumActivity.class));
        finish();
    }
}

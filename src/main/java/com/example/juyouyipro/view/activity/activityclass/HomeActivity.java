/*
 * Runs the main screen as a bottom bar of five tabs that share one fragment container. select()
 * hides the fragment now shown, then shows the chosen one, or creates and adds it under the tag
 * "tab" plus its index. It also marks that tab's icon and label as selected. fragments and current
 * hold the state shared by onCreate, the click handler, setTwo and select. Before tab 0 is shown,
 * onCreate stores the device's last known position and place names through CommonUtils.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.HomePersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.view.activity.activityinter.IHomeAcInter;
import com.example.juyouyipro.view.fragment.fragmentclass.DongtaiFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.FocusFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.HomeFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;

import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The main screen: five tabs (home, messages, feed, follow, me) over one fragment container.
 */
public class HomeActivity extends BaseActivity<BaseView, HomePersenter> implements IHomeAcInter {
    @BindView(R.id.fr)
    FrameLayout fr;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Indexed by tab number 0 to 4, in the same order as newTab and the icon and label arrays in
     * select. An entry stays null until its tab is first opened.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so the first select hides nothing.
     */
    private int current = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomePersenter getBasePresenter() {
        return new HomePersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        recordLocation();
        // After recreation the manager brings back fragments that were already added. Finding them
        // by tag puts them back into the array, so select shows them instead of adding duplicates.
        // Hiding them all first lets select(0) show just one, since current is back at -1.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    restored.hide(fragments[i]);
                }
            }
            // commitAllowingStateLoss does not throw if the state has already been saved.
            restored.commitAllowingStateLoss();
        }
        select(0);
    }

    /**
     * Keeps the device's last known position and its province, city and district for the nearby list and the
     * profile, post and team forms.
     */
    private void recordLocation() {
        // Without coarse location permission nothing is written; this method neither requests the
        // permission nor clears earlier values.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. The first one with a cached fix is
        // used, and the return at the end of the loop body stops the search. If none has a fix,
        // nothing is stored.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            // Coordinates are saved as decimal strings before geocoding, so they are kept even
            // when the geocoder throws.
            CommonUtils.setValue(this, "latitude", String.valueOf(location.getLatitude()));
            CommonUtils.setValue(this, "longitude", String.valueOf(location.getLongitude()));
            try {
                // Only one address is requested. Its admin area, locality and sub-locality become
                // province, city and dist, and any of them can be null when the geocoder lacks
                // that level.
                List<Address> places = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (places != null && !places.isEmpty()) {
                    CommonUtils.setValue(this, "province", places.get(0).getAdminArea());
                    CommonUtils.setValue(this, "city", places.get(0).getLocality());
                    CommonUtils.setValue(this, "dist", places.get(0).getSubLocality());
                }
            } catch (IOException ignored) {
                // no place names without the geocoding service
            }
            return;
        }
    }

    /**
     * ButterKnife routes the five tab containers here; each id maps to its tab index 0 to 4.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                select(0);
                break;
            case R.id.ll_two:
                select(1);
                break;
            case R.id.ll_three:
                select(2);
                break;
            case R.id.ll_four:
                select(3);
                break;
            case R.id.ll_five:
                select(4);
                break;
        }
    }

    /**
     * Opens the conversations tab.
     */
    public void setTwo() {
        // Goes through select, so the fragment array, current and the highlighted tab stay
        // consistent.
        select(1);
    }

    private void select(int tab) {
        // Tapping the tab already shown does nothing, which avoids an empty transaction.
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // Tabs are created on first use. The tag is what onCreate looks up after recreation: tab
        // 3, for example, is stored as "tab3".
        if (fragments[tab] == null) {
            fragments[tab] = newTab(tab);
            transaction.add(R.id.fr, fragments[tab], "tab" + tab);
        } else {
            transaction.show(fragments[tab]);
        }
        // commitAllowingStateLoss lets a tab switch after state saving go through without
        // throwing.
        transaction.commitAllowingStateLoss();
        current = tab;
        // Both arrays are in tab order, so index i lines up with fragments[i]. Exactly one icon
        // and label pair ends up selected.
        ImageView[] icons = {ivOne, ivTwo, ivThree, ivFour, ivFive};
        TextView[] labels = {tvOne, tvTwo, tvThree, tvFour, tvFive};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == tab);
            labels[i].setSelected(i == tab);
        }
    }

    /**
     * Index 4 falls to the default branch and gets MyFragment.
     */
    private Fragment newTab(int tab) {
        switch (tab) {
            case 0:
                return new HomeFragment();
            case 1:
                return new MessageFragment();
            case 2:
                return new DongtaiFragment();
            case 3:
                return new FocusFragment();
            default:
                return new MyFragment();
        }
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }
}

/*
 * Shows a three-page pager under a custom three-cell header. The pages are a fixed list of child
 * fragments. initFragment sets the adapter, fills three parallel view lists in page order, and
 * registers a listener that turns every cell gray and then highlights the selected one. Tapping a
 * cell changes the pager's page, and that page change triggers the same restyling. The listener is
 * added after the adapter and is not called for the starting page, so the header's first look
 * comes from the layout.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.fragment.FocusFragPersenter;
import com.example.juyouyipro.view.fragment.ClidFragment.AttentedClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FocusClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FriendClidFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IFocusFragment;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment<BaseView, FocusFragPersenter> implements IFocusFragment {

    @BindView(R.id.rela_bg_focus)
    RelativeLayout relaBgFocus;
    @BindView(R.id.rela_focus_center)
    RelativeLayout relaFocusCenter;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rela_fans_center)
    RelativeLayout relaFansCenter;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.v_line_fans)
    View vLineFans;
    @BindView(R.id.rela_friends_center)
    RelativeLayout relaFriendsCenter;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.v_line_friends)
    View vLineFriends;
    @BindView(R.id.rela_focus_qiehuan)
    RelativeLayout relaFocusQiehuan;
    @BindView(R.id.vp_focus_clid)
    ViewPager vpFocusClid;


    /**
     * Released in onDestroyView, which sets every bound view field back to null.
     */
    Unbinder unbinder;
    /**
     * Index i in each of these lists belongs to page i: 0 is focus, 1 is fans and 2 is friends.
     * The four lists must stay in the same order.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private ArrayList<TextView> textViewArrayList;
    private ArrayList<RelativeLayout> relativeLayoutArrayList;
    private ArrayList<View> viewArrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run after binding, because it uses the bound pager and header views.
        initFragment();
        return view;
    }


    private void initFragment() {
        fragmentArrayList = new ArrayList<>();
        // The order of these adds sets the page indexes. It must match the order in initViewList
        // and the indexes used in onViewClicked.
        fragmentArrayList.add(new AttentedClidFragment());
        fragmentArrayList.add(new FocusClidFragment());
        fragmentArrayList.add(new FriendClidFragment());
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        vpFocusClid.setAdapter(myViewPagerAdapter);

        // The lists are filled before the listener is registered, because onPageSelected reads
        // them.
        initViewList();
        vpFocusClid.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets all cells, then highlights one. Swiping to page 2 leaves every cell gray,
                // then turns tvFriends blue, shows vLineFriends and gives relaFriendsCenter the
                // blue background.
                initTextList();
                textViewArrayList.get(position).setTextColor(getResources().getColor(R.color.app_blue));
                viewArrayList.get(position).setVisibility(View.VISIBLE);
                relativeLayoutArrayList.get(position).setBackgroundColor(getResources().getColor(R.color
                        .focus_blue_title));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the pre-built fragments by position. FragmentPagerAdapter calls getItem only when the
     * manager holds no fragment for that position yet.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;


        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count is the list size, which is three here.
            return fragmentList.size() > 0 ? fragmentList.size() : 0;
        }

    }

    private void initViewList() {
        textViewArrayList = new ArrayList<>();
        textViewArrayList.add(tvFocus);
        textViewArrayList.add(tvFans);
        textViewArrayList.add(tvFriends);

        relativeLayoutArrayList = new ArrayList<>();
        relativeLayoutArrayList.add(relaFocusCenter);
        relativeLayoutArrayList.add(relaFansCenter);
        relativeLayoutArrayList.add(relaFriendsCenter);

        viewArrayList = new ArrayList<>();
        viewArrayList.add(vLine);
        viewArrayList.add(vLineFans);
        viewArrayList.add(vLineFriends);
    }

    private void initTextList() {
        // The bound of 3 is written directly into the loop. It must equal the size of each list,
        // so adding a page means changing it as well.
        for (int i = 0; i < 3; i++) {
            textViewArrayList.get(i).setTextColor(getResources().getColor(R.color.app_gray_font));
            viewArrayList.get(i).setVisibility(View.GONE);
            relativeLayoutArrayList.get(i).setBackgroundColor(getResources().getColor(R.color.focus_gray_title));
        }
    }

    @Override
    public FocusFragPersenter getBasePresenter() {
        return new FocusFragPersenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    /**
     * Maps each header cell to its page index. setCurrentItem fires onPageSelected, which restyles
     * the header. Tapping the cell of the page already shown changes nothing.
     */
    @OnClick({R.id.rela_focus_center, R.id.rela_fans_center, R.id.rela_friends_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_focus_center:

                vpFocusClid.setCurrentItem(0);
                break;
            case R.id.rela_fans_center:

                vpFocusClid.setCurrentItem(1);
                break;
            case R.id.rela_friends_center:
                vpFocusClid.setCurrentItem(2);
                break;
        }
    }
}

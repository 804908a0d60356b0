/*
 * Shows one user's schedule as month sections, loading the months one request at a time.
 * onCreateView reads the user id from the arguments, takes the month labels from
 * DateUtils.getDaysMon and asks the presenter for month 0. The presenter answers through
 * showDangqiListData, and the type it passes back is the index getdata sent. Each answer appends a
 * section for that month when it has entries and requests the next index, so sections arrive in
 * month order. The list data is shared with the adapter, which is refreshed after every answer.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DnagqiAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.DangQibean;
import com.example.juyouyipro.bean.DangqiData;
import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;
import com.example.juyouyipro.presenter.fragment.MyDangQiListFragPersenter;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDangQiListFragment extends BaseFragment<BaseView, MyDangQiListFragPersenter> implements MyDangQiListFragInter {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.recy_date)
    RecyclerView recyDate;
    private View view;
    private Unbinder unbinder;
    private String uid;
    List<DangQibean> data = new ArrayList<>();
    DnagqiAdapter dnagqiAdapter;
    /**
     * Month labels from DateUtils; each one is sent to the presenter as the month to query and
     * reused as a section title. The chain reads indices 0 through 12, so it needs at least 13
     * entries.
     */
    List<String> daysMon;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept in the field, so a later onCreateView reuses it; binding
        // still runs every time because onDestroyView unbinds.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mydangqilist, null, false);
        }
        unbinder = ButterKnife.bind(this, view);
        uid = getArguments().getString("uid");
        daysMon = DateUtils.getDaysMon();
        // Cleared before the chain restarts so a recreated view does not list the same months
        // twice.
        data.clear();

        // Starts the chain at index 0; the last argument is the index that later arrives as type.
        basePresenter.getMyDangQiListData(getActivity(),uid, daysMon.get(0), UserUtils.getUid(getContext()), "1", 0);
        dnagqiAdapter = new DnagqiAdapter(getActivity(), data);
        recyDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyDate.setAdapter(dnagqiAdapter);

        return view;
    }

    // Each response requests the next entry of daysMon, so the months load one after another.
    @Override
    public void showDangqiListData(MyDangQiBean dangQiBean, int type) {
        // type is the index that getdata sent. Case 12 adds its month but requests nothing more,
        // which ends the chain; a value outside 0 to 12 matches no case and only refreshes the
        // adapter.
        switch (type) {
            case 0:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(0, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(1);
                break;
            case 1:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(1, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(2);
                break;
            case 2:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(2, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(3);
                break;
            case 3:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(3, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(4);
                break;
            case 4:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(4, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(5);
                break;
            case 5:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(5, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(6);
                break;
            case 6:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(6, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(7);
                break;
            case 7:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(7, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(8);
                break;
            case 8:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(8, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(9);
                break;
            case 9:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(9, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(10);
                break;
            case 10:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(10, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(11);
                break;
            case 11:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(11, initRecyclerviewData(dangQiBean.getData()));
                }
                getdata(12);
                break;
            case 12:
                if (dangQiBean.getData() != null && dangQiBean.getData().size() > 0) {
                    addData(12, initRecyclerviewData(dangQiBean.getData()));
                }
                break;
        }

        // Runs even when the month was empty, so every answer redraws the list as sections are
        // added.
        dnagqiAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens the days of one month into one row per schedule entry, copying the day's date onto
     * each row. Example: two days with three and one entries give four beans, three with the first
     * date and one with the second.
     */
    private ArrayList<MyScheduleBean> initRecyclerviewData(List<DangqiData> data) {
        ArrayList<MyScheduleBean> beans = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            DangqiData dangqiData = data.get(i);
            String date = dangqiData.getDate();
            List<DangqiData.ScheduleBean> schedule = dangqiData.getSchedule();
            int size1 = schedule.size();
            for (int j = 0; j < size1; j++) {
                DangqiData.ScheduleBean scheduleBean = schedule.get(j);
                String remarks = scheduleBean.getRemarks();
                String schedule1 = scheduleBean.getSchedule();
                String state = scheduleBean.getState();
                String times = scheduleBean.getTimes();
                MyScheduleBean bean = new MyScheduleBean();
                bean.setDate(date);
                bean.setRemarks(remarks);
                bean.setSchedule(schedule1);
                bean.setState(state);
                bean.setTimes(times);
                beans.add(bean);
            }
        }
        return beans;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public MyDangQiListFragPersenter getBasePresenter() {
        // A new presenter is created each time the base class asks for one.
        return new MyDangQiListFragPersenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; the next onCreateView binds the kept view again.
        unbinder.unbind();
    }

    /**
     * Requests the month at index and passes index as the type, so the reply reaches the matching
     * case.
     */
    void getdata(int index) {

        basePresenter.getMyDangQiListData(getActivity(),uid, daysMon.get(index), UserUtils.getUid(getContext()), "1", index);
    }

    /**
     * Wraps one month's rows under its label. Empty months are never added, so list positions can
     * differ from month indices: if month 1 has no entries, position 1 holds month 2.
     */
    void addData(int index, ArrayList<MyScheduleBean> myScheduleBeanList) {
        DangQibean dangQibean = new DangQibean();
        dangQibean.setMyScheduleBeans(myScheduleBeanList);
        dangQibean.setTime(daysMon.get(index));
        data.add(dangQibean);
    }
}

/*
 * Shows a team's schedule one month at a time. It fetches the months in a chain: onCreateView asks
 * for index 0, and each reply to showTeamDangqiListData adds a row for that month if it has
 * entries, then asks for the next index, ending after index 12. The month labels and request keys
 * come from daysMon, and the rows go into the data list that the adapter shares. Because each
 * request is only sent after the previous reply arrives, rows are appended in month order.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;
import com.example.juyouyipro.presenter.fragment.TeamDangQiListFragPersenter;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamDangQiListFragmentInter;

import java.util.ArrayList;
import java.util.List;

public class TeamDangQiListFragment  extends BaseFragment<BaseView,TeamDangQiListFragPersenter> implements ITeamDangQiListFragmentInter {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.recy_date)
    RecyclerView recyDate;
    DnagqiAdapter dnagqiAdapter;
    private String teamid;
    private Unbinder unbinder;
    /**
     * The adapter holds this list by reference and is notified after each reply. A month that
     * returns no entries gets no row, so a row's position is not its month index. Each row's label
     * comes from daysMon instead.
     */
    List<DangQibean> data=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydangqilist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment's fields outlive its view, so clearing here stops a recreated view from
        // appending the same months a second time.
        data.clear();
        teamid = getArguments().getString("id");
        String  today = DateUtils.getToDaysMon();
        // daysMon has to be set before any reply arrives, because getdata and addData read it. It
        // must also hold at least 13 entries, because the chain reads indices 0 through 12 and get
        // throws past the end.
        daysMon = DateUtils.getDaysMon();
        // The first month is requested with today's value rather than daysMon.get(0). Its reply
        // still carries index 0, so that row is labelled with daysMon.get(0).
        basePresenter.getTeamDangQiListData(getActivity(),teamid,today,"1",0);
        dnagqiAdapter = new DnagqiAdapter(getActivity(),data);
        recyDate.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyDate.setAdapter(dnagqiAdapter);
        return view;
    }

    @Override
    public void showTeamDangqiListData(MyTeamDangQiBean myDangQiBean,int index) {
     switch (index){
            case 0:
                if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0) {
                    addData(0, initRecyclerviewData(myDangQiBean.getData()));
                }
                getdata(1);
                break;
            case 1:
                if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0) {
                    addData(1, initRecyclerviewData(myDangQiBean.getData()));
                }
                getdata(2);
                break;
         case 2:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0) {
                 addData(2, initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(3);
             break;
         case 3:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0) {
                 addData(3, initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(4);
             break;
         case 4:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0) {
                 addData(4, initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(5);
             break;
         case 5:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(5,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(6);
             break;
         case 6:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(6,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(7);
             break;
         case 7:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(7,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(8);
             break;

         case 8:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(8,initRecyclerviewData(myDangQiBean.getData()));
             }
            getdata(9);
             break;
         case 9:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(9,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(10);
             break;
         case 10:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(10,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(11);
             break;
         case 11:
             if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                 addData(11,initRecyclerviewData(myDangQiBean.getData()));
             }
             getdata(12);
             break;
          case 12:
              if(!(myDangQiBean.getData()==null)&&myDangQiBean.getData().size()>0){
                  addData(12,initRecyclerviewData(myDangQiBean.getData()));
              }
              break;
        }
        // This runs once per reply, so each month shows up as soon as it loads instead of after
        // all 13 requests.
        dnagqiAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens the days into a single list with one MyScheduleBean per schedule entry, each
     * copying its day's date. For example, two days holding 3 and 1 entries give 4 beans, with the
     * first three carrying the first day's date.
     */
    private ArrayList<MyScheduleBean> initRecyclerviewData(List<DangqiData> dataBeans) {
        ArrayList<MyScheduleBean> myScheduleBeans = new ArrayList<>();
        for (int i =0 ; i<dataBeans.size(); i++){
            DangqiData zxdataBean = dataBeans.get(i);
            String date = zxdataBean.getDate();
            List<DangqiData.ScheduleBean> schedule = zxdataBean.getSchedule();
            // A day whose schedule is null throws a NullPointerException here. A day with an empty
            // schedule adds nothing.
            for (int j = 0 ; j < schedule.size() ; j ++){
                DangqiData.ScheduleBean scheduleBean = schedule.get(j);
                String remarks = scheduleBean.getRemarks();
                String schedule1 = scheduleBean.getSchedule();
                String state = scheduleBean.getState();
                String times = scheduleBean.getTimes();
                MyScheduleBean myScheduleBean = new MyScheduleBean();
                myScheduleBean.setDate(date);
                myScheduleBean.setRemarks(remarks);
                myScheduleBean.setSchedule(schedule1);
                myScheduleBean.setState(state);
                myScheduleBean.setTimes(times);
                myScheduleBeans.add(myScheduleBean);
            }
        }
        return myScheduleBeans;
    }
    @Override
    public TeamDangQiListFragPersenter getBasePresenter() {
        return new TeamDangQiListFragPersenter();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the three bound views. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    List<String> daysMon;
    /**
     * Looks up the request key for index in daysMon and sends index along, so the reply comes back
     * to the matching case in showTeamDangqiListData.
     */
    void getdata(int index ){
        basePresenter.getTeamDangQiListData(getActivity(),teamid,daysMon.get(index),"1",index);
    }
    /**
     * Wraps the flattened entries in a row labelled with daysMon.get(index) and appends it to the
     * end of data.
     */
    void addData(int index ,ArrayList<MyScheduleBean> myScheduleBeans){
        DangQibean dangQibean = new DangQibean();
        dangQibean.setMyScheduleBeans(myScheduleBeans);
        dangQibean.setTime(daysMon.get(index));
        data.add(dangQibean);
    }
}

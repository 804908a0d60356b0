/*
 * Reads a team's schedule through three GET requests on Team/Default.ashx, each with its own
 * nested interface and response bean. Every static method fetches its interface from RetrofitUtils
 * and forwards t, teamid and date in that order; only the first also sends state. The
 * published-schedule list and its details parse into MyFbDangqiBean and MyFbDangqiDetailsBean, the
 * same beans the user-side calls in GetMyDangQiAPI use.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyFbDangqiBean;
import com.example.juyouyipro.bean.activity.MyFbDangqiDetailsBean;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//我的队伍裆期
public class GetMyTeamDangQiAPI {

    //获取队伍裆期
    public static Observable<MyTeamDangQiBean> requestMyTeamDangQi(Context context, String t,
                                                                    String teamid, String date, String state) {
        // teamid takes the place that uid has in the user-side call. A null state drops that key,
        // leaving t, teamid and date.
        Observable<MyTeamDangQiBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamDangQiService.class).requestMyTeamDangQi(t,  teamid, date, state);
        return call;
    }

    public interface GetMyTeamDangQiService {
        @GET("Team/Default.ashx")
        Observable<MyTeamDangQiBean> requestMyTeamDangQi(@Query("t") String t,
                                                 @Query("teamid") String teamid, //球队ID
                                                 @Query("date") String date, //日期
                                                 @Query("state")String state);

    }
    //获取我俱乐部所有裆期
    public static Observable<MyFbDangqiBean> requestMyFBTeamDangQi(Context context, String t,
                                                                    String teamid, String date) {
        // Sends exactly the same three keys as the details call below. The two differ only in
        // their interface and in the bean the reply is parsed into.
        Observable<MyFbDangqiBean> call = RetrofitUtils.getInstance(context).createReq(GetMyFBTeamDangQiService.class).requestMyFBTeamDangQi(t,  teamid, date);
        return call;
    }

    public interface GetMyFBTeamDangQiService {
        @GET("Team/Default.ashx")
        Observable<MyFbDangqiBean> requestMyFBTeamDangQi(@Query("t") String t,
                                                         @Query("teamid") String teamid, //球队ID
                                                         @Query("date") String date ); //日期

    }
    //获取我俱乐部所有裆期详情
    public static Observable<MyFbDangqiDetailsBean> requestMyFBTeamDangQiDetails(Context context, String t,
                                                                                 String teamid, String date) {
        // Unlike the user-side details call, this request sends no muid key. The returned
        // Observable is not subscribed here.
        Observable<MyFbDangqiDetailsBean> call = RetrofitUtils.getInstance(context).createReq(GetMyFBTeamDangQiDetailsService.class).requestMyFBTeamDangQiDetails(t,  teamid, date);
        return call;
    }

    public interface GetMyFBTeamDangQiDetailsService {
        @GET("Team/Default.ashx")
        Observable<MyFbDangqiDetailsBean> requestMyFBTeamDangQiDetails(@Query("t") String t,
                                                         @Query("teamid") String teamid, //球队ID
                                                         @Query("date") String date ); //日期

    }

}

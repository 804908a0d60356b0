/*
 * Lists a team's members page by page with one GET on Team/Default.ashx. It forwards t, teamadmin,
 * teamid, page and size to the nested interface from RetrofitUtils and parses the reply into
 * MyTeamPeopleBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//俱乐部群组好友
//(俱乐部)
public class GetMyTeamPeopleListAPI {

    /**
     * teamadmin, page and size are ints and are always sent. A call with teamadmin 1 and page 0
     * sends teamadmin=1 and page=0 rather than dropping them, and teamadmin goes ahead of teamid.
     */
    public static Observable<MyTeamPeopleBean> requestMyTeamPeopleData(Context context, String t,
                                                                     int teamadmin, String teamid, int page, int size) {
        Observable<MyTeamPeopleBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamPeopleService.class).requestMyTeamPeopleData(t, teamadmin, teamid, page, size);
        return call;
    }

    public interface GetMyTeamPeopleService {
        @GET("Team/Default.ashx")
        Observable<MyTeamPeopleBean> requestMyTeamPeopleData(@Query("t") String t,
                                                           @Query("teamadmin") int teamadmin,
                                                           @Query("teamid") String teamid, //球队ID
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    }


}

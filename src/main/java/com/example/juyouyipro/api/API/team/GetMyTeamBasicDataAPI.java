/*
 * Loads a team's basic data with one GET on Team/Default.ashx, sending t and teamid through the
 * nested interface from RetrofitUtils and parsing the reply into MyTeamBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//返回我的队伍
//(俱乐部)
public class GetMyTeamBasicDataAPI {

    /**
     * No user id is sent; teamid alone picks the team.
     */
    public static Observable<MyTeamBean> requestMyTeamData(Context context, String t, String teamid) {
        Observable<MyTeamBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamBasicService.class).requestMyTeamData(t, teamid);
        return call;
    }

    public interface GetMyTeamBasicService {
        @GET("Team/Default.ashx")
        Observable<MyTeamBean> requestMyTeamData(@Query("t") String t,
                                                 @Query("teamid") String teamid); //球队ID

    }

}

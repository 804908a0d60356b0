/*
 * Fetches a list bean for a team with one GET on Team/Default.ashx, passing t and teamid through
 * the nested interface from RetrofitUtils and parsing the reply into MyTeamDianPingListBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//点赞用户列表
//(俱乐部)
public class GetMyTeamDianPingListAPI {

    /**
     * The request carries no page or size key, unlike the paged team lists.
     */
    public static Observable<MyTeamDianPingListBean> requestMyTeamDianPingListBean(Context context, String t, String teamid) {
        Observable<MyTeamDianPingListBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamDianPingListService.class)
                .requestMyTeamDianPingListBean(t, teamid);
        return call;
    }

    public interface GetMyTeamDianPingListService {
        @GET("Team/Default.ashx")
        Observable<MyTeamDianPingListBean> requestMyTeamDianPingListBean(@Query("t") String t,
                                                                    @Query("teamid") String teamid); //球队ID

    }


}

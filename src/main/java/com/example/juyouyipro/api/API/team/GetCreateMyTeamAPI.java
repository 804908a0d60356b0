/*
 * Creates a team with one GET on team/Default.ashx. The static method forwards t, uid and the team
 * name to the nested interface from RetrofitUtils and parses the reply into FollowBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//创建队伍接口
//(俱乐部)
public class GetCreateMyTeamAPI {

    /**
     * The team name rides in the query string and Retrofit percent-encodes it, so names with
     * spaces or non-ASCII text arrive intact.
     */
    public static Observable<FollowBean> requestCreateMyTeam(Context context, String t, String uid,
                                                             String teamname) {
        Observable<FollowBean> call = RetrofitUtils.getInstance(context).createReq(GetCreateMyTeamService.class).requestCreateMyTeam(t, uid, teamname);
        return call;
    }

    public interface GetCreateMyTeamService {
        @GET("team/Default.ashx")
        Observable<FollowBean> requestCreateMyTeam(@Query("t") String t,
                                                   @Query("uid") String uid, //用户id
                                                   @Query("teamname") String teamname); //球队名称

    }


}

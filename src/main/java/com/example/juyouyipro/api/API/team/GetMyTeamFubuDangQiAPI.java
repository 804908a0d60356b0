/*
 * Publishes a team's schedule for one date with a single GET on Team/Default.ashx. The static
 * method hands its eighteen values to the nested interface from RetrofitUtils in unchanged order,
 * and each goes out under the key of the same name. Five numbered slots, 0 to 4, each carry an s,
 * a t and an r value. The reply is parsed into FollowBean.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//发布我的队伍裆期
public class GetMyTeamFubuDangQiAPI {

    //修改裆期
    public static Observable<FollowBean> requestFubuDangqiDate(Context context, String t,
                                                                 String teamid, String date, int s0, int t0, String r0,
                                                                 int s1, int t1, String r1,
                                                                 int s2, int t2, String r2,
                                                                 int s3, int t3, String r3,
                                                                 int s4, int t4, String r4) {
        // The ten int slot values are always sent, zero included, while a null r String drops its
        // key. The s and t of a slot are both ints, so passing them in swapped order compiles
        // silently. Passing s2 as 3 and t2 as 1 yields s2=3&t2=1.
        Observable<FollowBean> call = RetrofitUtils.getInstance(context).createReq(GetMyTeamFubuDangQiService.class).requestMyTeamFubuDangQi(t, teamid, date,
                s0, t0, r0,
                s1, t1, r1,
                s2, t2, r2,
                s3, t3, r3,
                s4, t4, r4);
        return call;
    }

    /**
     * The slot keys t0 to t4 are separate from the plain t key that every request here starts
     * with.
     */
    public interface GetMyTeamFubuDangQiService {
        @GET("Team/Default.ashx")
        Observable<FollowBean> requestMyTeamFubuDangQi(@Query("t") String t,
                                                       @Query("teamid") String teamid, //球队ID
                                                       @Query("date") String date, //日期
                                                       @Query("s0") int s0,
                                                       @Query("t0") int t0,
                                                       @Query("r0") String r0,
                                                       @Query("s1") int s1,
                                                       @Query("t1") int t1,
                                                       @Query("r1") String r1,
                                                       @Query("s2") int s2,
                                                       @Query("t2") int t2,
                                                       @Query("r2") String r2,
                                                       @Query("s3") int s3,
                                                       @Query("t3") int t3,
                                                       @Query("r3") String r3,
                                                       @Query("s4") int s4,
                                                       @Query("t4") int t4,
                                                       @Query("r4") String r4);

    }

}

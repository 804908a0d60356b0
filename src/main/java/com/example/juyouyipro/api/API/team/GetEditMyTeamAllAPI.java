/*
 * Edits a team through GET requests on team/Default.ashx whose replies are parsed into
 * MyTeamEditAllBean. Two static overloads share one method name and one nested interface. The long
 * one sends every team field at once; the short one sends a single field name and value. Java
 * picks the overload by argument count, twelve Strings after the Context against five, and each
 * wrapper forwards to the interface method with the matching arity.
 */
package com.example.juyouyipro.api.API.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//编辑返回队伍所有信息
//(队伍)
public class GetEditMyTeamAllAPI {
    //编辑我的队伍所有信息
    public static Observable<MyTeamEditAllBean> requestEditMyTeamData(Context context, String t, String uid,
                                                                      String teamid,
                                                                      String province, String city, String cid, String cname,
                                                                      String teamimg, String teambg, String teamsynopsis, String teamimage,
                                                                      String teamname) {
        // Arguments keep their order all the way through. cid and cname sit between city and
        // teamimg, so a String placed out of order still compiles and lands under the wrong key.
        Observable<MyTeamEditAllBean> call = RetrofitUtils.getInstance(context).createReq(GetEditMyTeamService.class)
                .requestEditMyTeamData(t, uid, teamid,
                        province, city, cid, cname,
                        teamimg, teambg, teamsynopsis, teamimage,
                        teamname);
        return call;
    }

    //按字段编辑我的队伍信息
    public static Observable<MyTeamEditAllBean> requestEditMyTeamData(Context context, String t, String uid,
                                                                      String teamid, String field, String value) {
        // Sends field and value keys in place of the twelve named ones. With field set to
        // teamname, the request carries field=teamname and the new text under value, after t, uid
        // and teamid.
        Observable<MyTeamEditAllBean> call = RetrofitUtils.getInstance(context).createReq(GetEditMyTeamService.class).requestEditMyTeamData(t, uid, teamid, field, value);
        return call;
    }

    public interface GetEditMyTeamService {
        /**
         * cid and cname carry the wrapper's cid and cname. Any null argument leaves its key
         * out, so the full edit can send fewer than twelve keys.
         */
        @GET("team/Default.ashx")
        Observable<MyTeamEditAllBean> requestEditMyTeamData(@Query("t") String t,
                                                            @Query("uid") String uid, //用户id
                                                            @Query("teamid") String teamid, //球队ID
                                                            @Query("province") String province,
                                                            @Query("city") String city,
                                                            @Query("cid") String cid,
                                                            @Query("cname") String cname,
                                                            @Query("teamimg") String teamimg,
                                                            @Query("teambg") String teambg,
                                                            @Query("teamsynopsis") String teamsynopsis,
                                                            @Query("teamimage") String teamimage,
                                                            @Query("teamname") String teamname);

        /**
         * Uses the same path as the full edit. Java and Retrofit tell the two methods apart only
         * by their parameter lists, so both must keep their distinct arities.
         */
        @GET("team/Default.ashx")
        Observable<MyTeamEditAllBean> requestEditMyTeamData(@Query("t") String t,
                                                            @Query("uid") String uid, //用户id
                                                            @Query("teamid") String teamid, //球队ID
                                                            @Query("field") String field,
                                                            @Query("value") String value);

    }


}

/*
 * Groups three GET requests about a user's feed posts: a paged list, a report on another user and
 * a delete. Each static wrapper gets its own nested interface from RetrofitUtils and forwards its
 * arguments in order. The list and the report go to User/Default.ashx, while the delete goes to
 * News/Default.ashx. The report and the delete both parse their reply into FollowBean.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//获得我的动态
public class GetMyDongTaiListAPI {

    /**
     * page and size are ints, so both keys are always sent. With page 2 and size 10 the URL
     * carries page=2&size=10 next to t, uid and puid.
     */
    public static Observable<MyDongTaiListBean> requestMyDongTaiListData(Context context, String t, String uid,
                                                                         String puid, int page, int size) {
        Observable<MyDongTaiListBean> call = RetrofitUtils.getInstance(context).createReq(GetMyDongTaiListService.class).requestMyDongTaiListData(t, uid, puid, page, size);
        return call;
    }

    /**
     * The third String is sent under the key yuid, which the interface marks as the reported
     * user's id.
     */
    public static Observable<FollowBean> postReportUser(Context context, String t, String uid,
                                                        String yuid) {
        Observable<FollowBean> call = RetrofitUtils.getInstance(context).createReq(postReportUserService.class).postReportUser(t, uid, yuid);
        return call;
    }
    /**
     * The value passed as nid reaches the interface parameter called nid and is sent under the
     * key nid.
     */
    public static Observable<FollowBean> deleteDontai(Context context, String t, String uid,
                                                        String nid) {
        Observable<FollowBean> call = RetrofitUtils.getInstance(context).createReq(deleteDontaiService.class).deleteDontai(t, uid, nid);
        return call;
    }

    /**
     * uid and puid are both Strings, so swapping them at a call site still compiles and only shows
     * up in the server's reply.
     */
    public interface GetMyDongTaiListService {
        @GET("User/Default.ashx")
        Observable<MyDongTaiListBean> requestMyDongTaiListData(@Query("t") String t,
                                                               @Query("uid") String uid,
                                                               @Query("puid") String puid,
                                                               @Query("page") int page,
                                                               @Query("size") int size);
    }

    public interface postReportUserService {
        @GET("User/Default.ashx")
        Observable<FollowBean> postReportUser(@Query("t") String t,
                                              @Query("uid") String uid,
                                              @Query("yuid") String yuid); //被举报用户uid
    }
    public interface deleteDontaiService {
        @GET("News/Default.ashx")
        Observable<FollowBean> deleteDontai(@Query("t") String t,
                                              @Query("uid") String uid,
                                              @Query("nid") String nid); //动态ID
    }
}

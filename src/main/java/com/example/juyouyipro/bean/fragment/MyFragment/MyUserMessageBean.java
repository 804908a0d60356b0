/*
 * A user profile of thirty-three string fields that can travel between Android components as a
 * Parcelable. writeToParcel writes every field with writeString, and the Parcel constructor reads
 * them back with readString in the same order. That order is the whole format, since no field
 * names are stored. CREATOR is the hook Android uses to rebuild instances and delegates to that
 * constructor, while outside parceling the fields are only readable through getters.
 */
package com.example.juyouyipro.bean.fragment.MyFragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile (userinfo reply). Parcelable: MyActivity hands it to its tabs in a Bundle.
 */
public class MyUserMessageBean implements Parcelable {
    private String uid;
    private String nickname;
    private String cnname;
    private String cname;
    private String cid;
    private String headimgurl;
    private String bgimg;
    private String uimage;
    private String autograph;
    private String synopsis;
    private String trait;
    private String sex;
    private String age;
    private String stature;
    private String weight;
    private String province;
    private String city;
    private String tel;
    private String istel;
    private String huanxin;
    private String mbill;
    private String morder;
    private String visit;
    private String follow;
    private String balance;
    private String distance;
    private String grade;
    private String expire;
    private String expiretime;
    private String teamname;
    private String teamid;
    private String addtime;
    private String logtime;

    /**
     * Leaves every field null, and this class has no setters, so an instance made here returns
     * null from every getter unless its fields are filled by some means other than these methods.
     */
    public MyUserMessageBean() {
    }

    /**
     * Reads strings strictly in the order writeToParcel wrote them. A Parcel holds values only, so
     * reading one field out of turn shifts every later field into the wrong variable with no
     * error. For example, swapping the cnname and cname reads would return each value under the
     * other's name. readString gives back null for a written null, so absent fields stay null
     * after the round trip.
     */
    protected MyUserMessageBean(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        cnname = in.readString();
        cname = in.readString();
        cid = in.readString();
        headimgurl = in.readString();
        bgimg = in.readString();
        uimage = in.readString();
        autograph = in.readString();
        synopsis = in.readString();
        trait = in.readString();
        sex = in.readString();
        age = in.readString();
        stature = in.readString();
        weight = in.readString();
        province = in.readString();
        city = in.readString();
        tel = in.readString();
        istel = in.readString();
        huanxin = in.readString();
        mbill = in.readString();
        morder = in.readString();
        visit = in.readString();
        follow = in.readString();
        balance = in.readString();
        distance = in.readString();
        grade = in.readString();
        expire = in.readString();
        expiretime = in.readString();
        teamname = in.readString();
        teamid = in.readString();
        addtime = in.readString();
        logtime = in.readString();
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. A new field must go at
     * the same position in both methods, or every field after it decodes into its neighbour. flags
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(cnname);
        dest.writeString(cname);
        dest.writeString(cid);
        dest.writeString(headimgurl);
        dest.writeString(bgimg);
        dest.writeString(uimage);
        dest.writeString(autograph);
        dest.writeString(synopsis);
        dest.writeString(trait);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(stature);
        dest.writeString(weight);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(tel);
        dest.writeString(istel);
        dest.writeString(huanxin);
        dest.writeString(mbill);
        dest.writeString(morder);
        dest.writeString(visit);
        dest.writeString(follow);
        dest.writeString(balance);
        dest.writeString(distance);
        dest.writeString(grade);
        dest.writeString(expire);
        dest.writeString(expiretime);
        dest.writeString(teamname);
        dest.writeString(teamid);
        dest.writeString(addtime);
        dest.writeString(logtime);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable support looks up this public static field by its exact name to recreate
     * instances, for example when the profile is read back out of a Bundle.
     */
    public static final Creator<MyUserMessageBean> CREATOR = new Creator<MyUserMessageBean>() {
        @Override
        public MyUserMessageBean createFromParcel(Parcel in) {
            return new MyUserMessageBean(in);
        }

        @Override
        public MyUserMessageBean[] newArray(int size) {
            return new MyUserMessageBean[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCnname() {
        return cnname;
    }

    public String getCname() {
        return cname;
    }

    public String getCid() {
        return cid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getBgimg() {
        return bgimg;
    }

    public String getUimage() {
        return uimage;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTrait() {
        return trait;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getTel() {
        return tel;
    }

    public String getIstel() {
        return istel;
    }

    public String getHuanxin() {
        return huanxin;
    }

    public String getMbill() {
        return mbill;
    }

    public String getMorder() {
        return morder;
    }

    public String getVisit() {
        return visit;
    }

    public String getFollow() {
        return follow;
    }

    public String getBalance() {
        return balance;
    }

    public String getDistance() {
        return distance;
    }

    public String getGrade() {
        return grade;
    }

    public String getExpire() {
        return expire;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getLogtime() {
        return logtime;
    }
}

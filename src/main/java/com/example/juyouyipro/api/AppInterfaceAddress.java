/*
 * Holds the server base address and the path constants that service interfaces put in their
 * Retrofit method annotations.
 */
package com.example.juyouyipro.api;

/**
 * 功能：所有的数据接口地址
 */
public class AppInterfaceAddress {
    public static final String BaseUrl = "https://api.app.example/";
    /**
     * Retrofit resolves relative paths like this one against the base URL of the instance that
     * creates the service. Several constants share one value, and pairs such as team and Team
     * differ only in letter case.
     */
    public static final String team =	"team/Default.ashx";
    public static final String user =	"user/Default.ashx";
    public static final String news = "news/Default.ashx";
    public static final String UserUrl = "user/Default.ashx";
    public static final String upHeader = "user/Default.ashx" ;//请求头像

    /**
     * This is an absolute URL, which Retrofit uses as is instead of joining it to the base URL.
     */
    public static final String YesNo = "https://cd.vendor.example/json//app.json";

    public static final String Banner = "Default.ashx";
    public static final String Recommend = "Recommend/Default.ashx";
    public static final String Trait = "Trait/Default.ashx";
    public static final String News = "News/Default.ashx";
    public static final String OccSpinner = "Occupation/Default.ashx";
    public static final String Category = "Category/Default.ashx";
    public static final String Follow = "Follow/Default.ashx";
    public static final String PostFollow = "postFollow/Default.ashx";
    public static final String Nearby = "Nearby/Default.ashx";
    public static final String User = "User/Default.ashx";
    public static final String Team = "Team/Default.ashx";
    public static final String Order = "Order/Default.ashx";
    public static final String Schedule = "Schedule/Default.ashx";
}

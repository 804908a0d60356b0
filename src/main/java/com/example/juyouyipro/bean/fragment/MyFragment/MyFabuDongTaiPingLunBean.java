/*
 * Holds one reply code string, unparsed and null when absent.
 */
package com.example.juyouyipro.bean.fragment.MyFragment;

public class MyFabuDongTaiPingLunBean {
    private String code;

    public String getCode() {
        return code;
    }
}

package com.example.juyouyipro.event;

/**
 * Posted on EventBus when WeChat reports a payment result; errCode is WeChat's BaseResp.errCode
 * (0 = paid).
 */
public class WeChatPayEvent {
    private final int errCode;

    public WeChatPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}

package com.example.juyouyipro.event;

/**
 * Posted on EventBus when WeChat reports a completed payment.
 */
public class WeChatPayEvent {
}

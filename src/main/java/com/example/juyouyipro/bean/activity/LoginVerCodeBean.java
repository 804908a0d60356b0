package com.example.juyouyipro.bean.activity;

/**
 * Reply to the verification code request; the app reads none of its fields.
 */
public class LoginVerCodeBean {
}

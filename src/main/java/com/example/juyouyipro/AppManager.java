/*
 * One eagerly created instance, reached through getInstance(), collects every activity given to
 * addActivity on a Stack, in call order.
 */
package com.example.juyouyipro;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the screens that registered themselves.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}

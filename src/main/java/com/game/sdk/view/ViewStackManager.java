package com.game.sdk.view;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens (views) of one SDK activity: one is shown at a time, the top of a back stack.
 */
public class ViewStackManager {
    private static final Map<Context, ViewStackManager> MANAGERS = new HashMap<>();
    private final Context context;
    private final List<View> backupViews = new ArrayList<>();
    private final List<View> stack = new ArrayList<>();

    private ViewStackManager(Context context) {
        this.context = context;
    }

    public static synchronized ViewStackManager getInstance(Context context) {
        ViewStackManager manager = MANAGERS.get(context);
        if (manager == null) {
            manager = new ViewStackManager(context);
            MANAGERS.put(context, manager);
        }
        return manager;
    }

    /**
     * Registers a screen of the activity, hidden until it is shown.
     */
    public void addBackupView(View view) {
        if (!backupViews.contains(view)) {
            backupViews.add(view);
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the view on top of the stack; for a view already in the stack, the views above it are
     * dropped. No view (null) changes nothing.
     */
    public void addView(View view) {
        if (view == null) {
            return;
        }
        int index = stack.indexOf(view);
        if (index >= 0) {
            stack.subList(index + 1, stack.size()).clear();
        } else {
            stack.add(view);
        }
        addBackupView(view);
        showTop();
    }

    public void showView(View view) {
        addView(view);
    }

    public void removeTopView() {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        showTop();
    }

    public boolean isLastView() {
        return stack.size() <= 1;
    }

    public void clear() {
        stack.clear();
        backupViews.clear();
        synchronized (ViewStackManager.class) {
            MANAGERS.remove(context);
        }
    }

    private void showTop() {
        for (View view : backupViews) {
            view.setVisibility(View.GONE);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).setVisibility(View.VISIBLE);
        }
    }
}

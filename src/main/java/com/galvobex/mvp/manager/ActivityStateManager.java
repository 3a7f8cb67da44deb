package com.galvobex.mvp.manager;

/**
 * 入驻流程各页面之间共享的状态：资料是否已提交、流程是否完成、是否从填写页返回
 */
public class ActivityStateManager {

    private static final ActivityStateManager INSTANCE = new ActivityStateManager();

    private boolean submitted;
    private boolean completed;
    private boolean backPressed;

    public static ActivityStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isBackPressed() {
        return backPressed;
    }

    public void setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
    }
}

package com.zenlavel.android.route;

/**
 * 打开 Activity 的配置：requestCode、转场动画、Intent flags
 */
class ActivityConfig {
    private int requestCode = -1;
    private int enterAnim;
    private int exitAnim;
    private int intentFlags;

    int getRequestCode() {
        return requestCode;
    }

    void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    int getEnterAnim() {
        return enterAnim;
    }

    void setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
    }

    int getExitAnim() {
        return exitAnim;
    }

    void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }

    int getIntentFlags() {
        return intentFlags;
    }

    void addIntentFlag(int flag) {
        intentFlags |= flag;
    }

    @Override
    public String toString() {
        return "[requestCode: " + requestCode + ", enterAnim: " + enterAnim + ", exitAnim: " + exitAnim
                + ", intentFlags: " + intentFlags + "]";
    }
}

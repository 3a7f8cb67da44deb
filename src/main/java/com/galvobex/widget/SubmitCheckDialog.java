package com.galvobex.widget;

/**
 * 结算前检查的回调
 */
public class SubmitCheckDialog {

    public interface SubmitCheckCallback {
        /**
         * 检查后需要在下次拖动时重置列表
         */
        void pendingReset();
    }
}

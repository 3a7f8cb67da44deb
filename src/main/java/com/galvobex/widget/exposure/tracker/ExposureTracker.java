package com.galvobex.widget.exposure.tracker;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录已经曝光过的 key，同一个 key 只上报一次，reset 后重新计
 */
public class ExposureTracker {

    private final Set<String> exposedKeys = new HashSet<>();

    /**
     * @return 第一次出现的 key 返回 true，已曝光过返回 false
     */
    public boolean markExposed(String key) {
        return exposedKeys.add(key);
    }

    public void reset() {
        exposedKeys.clear();
    }
}

package com.galvobex.observable;

import java.util.Observable;

/**
 * 订单状态变化（如确认收货后），订单列表和确认收货页据此刷新。
 */
public class OrderObservable extends Observable {
    public void notifyChanged() {
        // setChanged is needed first, otherwise notifyObservers sends nothing.
        setChanged();
        notifyObservers();
    }
}

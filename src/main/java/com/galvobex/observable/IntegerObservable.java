/*
 * Pushes an Integer to observers; setChanged comes first, or none are notified.
 */
package com.galvobex.observable;

import java.util.Observable;

public class IntegerObservable extends Observable {
    public void publishInteger(Integer value) {
        setChanged();
        notifyObservers(value);
    }
}

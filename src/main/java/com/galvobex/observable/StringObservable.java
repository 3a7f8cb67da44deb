/*
 * Pushes a String value to observers, calling setChanged first.
 */
package com.galvobex.observable;

import java.util.Observable;

public class StringObservable extends Observable {
    public void publishString(String value) {
        setChanged();
        notifyObservers(value);
    }
}

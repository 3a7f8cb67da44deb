/*
 * Notifies observers with the fixed string "apply_success", calling setChanged first so
 * notification happens.
 */
package com.galvobex.observable;

import java.util.Observable;

public class ApplySuccessObservable extends Observable {
    public void publishApplySuccess() {
        setChanged();
        notifyObservers("apply_success");
    }
}

/*
 * Keeps two process-wide flags, active and visible, in one lazily created shared instance whose
 * accessors all synchronize on that instance.
 */
package com.galvobex.mvp.model;

public class StateHolder {

    private static volatile StateHolder sInstance;
    private boolean active;

    private boolean visible;


    public synchronized boolean getActive() { return active; }

    public synchronized void setActive(boolean active) { this.active = active; }


    public synchronized boolean getVisible() { return visible; }

    public synchronized void setVisible(boolean visible) {
        this.visible = visible;
    }

    private StateHolder() {
    }

    /**
     * The volatile field and the re-check under the class lock make sure racing first callers
     * build just one instance.
     */
    public static StateHolder getInstance() {
        if (sInstance == null) {
            synchronized (StateHolder.class) {
                if (sInstance == null) {
                    sInstance = new StateHolder();
                }
            }
        }
        return sInstance;
    }
}

/*
 * Broadcasts login changes: publishLogin passes LoginData, publishLoginEmpty notifies with a null
 * argument, and each calls setChanged first.
 */
package com.galvobex.observable;

import com.galvobex.data.LoginData;

import java.util.Observable;

/**
 * 登录变更监听
 */
public class LoginObservable extends Observable {

    public void publishLogin(LoginData loginData) {
        setChanged();
        notifyObservers(loginData);
    }

    public void publishLoginEmpty() {
        setChanged();
        notifyObservers();
    }

}

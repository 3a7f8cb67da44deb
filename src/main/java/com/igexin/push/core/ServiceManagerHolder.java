/*
 * Holds a shared ServiceManager built once, when this holder class is first initialized.
 */
package com.igexin.push.core;

class ServiceManagerHolder {
    static final ServiceManager serviceManager = new ServiceManager();
}

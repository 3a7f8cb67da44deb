package com.umeng.vt.common;

import com.umeng.vt.facade.EventFacade;

/**
 * 双重埋点开关
 */
public class DoubleTrackSwitch {
    /**
     * Turns double tracking on; EventFacade holds the state.
     */
    public static void enable(){
        EventFacade.openDoubleTrack();
    }

    public static void disable(){
        EventFacade.closeDoubleTrack();
    }
}

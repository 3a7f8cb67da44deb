/*
 * Records start, end and stop times in milliseconds for one page load; a zero timestamp means that
 * mark has not been set yet.
 */
package com.galvobex.tracking;

public class PageLoadTracker {
    private boolean reported=false;                  //上报状态
    private long startTime=0;                        //开始时间
    private long endTime=0;                          //结束时间
    private long stopTime=0;                         //停止时间

    //记录停止时间并标记为已上报
    public void reportDuration() {
        // The stop time is refreshed on every call, even after the first call has set reported and
        // later calls return early.
        markStop();
        if(reported){
            return;
        }

        if(startTime > 0 && endTime > 0){
            long duration=stopTime;
        }
        reported=true;
    }

    //间隔开始时间
    public void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    //间隔结束时间
    public void markEnd(){
        this.endTime=System.currentTimeMillis();

    }

    //记录停止时间
    public void markStop(){
        this.stopTime=System.currentTimeMillis();
    }
}

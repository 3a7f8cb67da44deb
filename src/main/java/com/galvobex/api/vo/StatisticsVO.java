/*
 * Records one page visit for timing statistics: a page id, the start time, the time used, and the
 * list of RequestDetailVO entries for requests made during the visit. No field carries @Expose, so
 * a Gson instance that requires that annotation would skip every field of this class.
 */
package com.galvobex.api.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 页面停留时间统计VO
 *
 */
public class StatisticsVO implements Serializable {

    /**
     * These page ids are String constants of the same type as pageid, with digit-string values.
     * PAGE_WEBVIEW is the only one without a label comment.
     */
    public final static String PAGE_HOME = "91001";//首页
    public final static String PAGE_NEW_HOME = "10001";//新首页
    public final static String PAGE_CATEGORY = "92001";//分类
    public final static String PAGE_WEBVIEW = "99999";


    /**
     * RequestDetailVO is resolved from this same package, since there is no import. The list is
     * null until setRequestDetailVOList is called.
     */
    private List<RequestDetailVO> requestDetailVOList;
    private String pageid;
    private long pagestarttime; //页面及请求开始时间
    private long usedtime; //使用时长(ms)

    public List<RequestDetailVO> getRequestDetailVOList() {
        return requestDetailVOList;
    }

    public void setRequestDetailVOList(List<RequestDetailVO> requestDetailVOList) {
        this.requestDetailVOList = requestDetailVOList;
    }

    public String getPageid() {
        return pageid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public long getPagestarttime() {
        return pagestarttime;
    }

    public void setPagestarttime(long pagestarttime) {
        this.pagestarttime = pagestarttime;
    }

    public long getUsedtime() {
        return usedtime;
    }

    public void setUsedtime(long usedtime) {
        this.usedtime = usedtime;
    }

}

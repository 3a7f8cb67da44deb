/*
 * Groups two qualification lists and three int flags as private fields; the class declares no
 * methods.
 */
package com.galvobex.bean;

import java.util.ArrayList;

public class NewUploadCertificatesBean {

   private ArrayList<UploadQualificationBean> qcDftList;
    private int is_wholesale_retail;
    private int is3merge1;
    private int is3merge2;
    private ArrayList<UploadRetailQualificationBean> qualificationRetailList;
}

/*
 * Mirrors the server's reply envelope: Gson fills the @Expose fields from keys such as rtn_code
 * and rtn_msg, and the helper methods turn rtn_code, data, rtn_msg and rtn_ftype into yes/no
 * answers on success, toast and dialog. setRtnCode lets a caller rewrite the code after parsing.
 */
package com.zenlavel.android.net;

import com.zenlavel.android.common.Strings;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VenusResponse {

  @Expose private String data;
  @Expose @SerializedName("rtn_code") private String rtnCode;
  @Expose @SerializedName("rtn_msg") private String rtnMsg;
  @Expose @SerializedName("rtn_tip") private String rtnTip;
  @Expose @SerializedName("rtn_ftype") private String rtnFtype;
  @Expose @SerializedName("rtn_ext") private String rtnExt;

  public String getData() {
    return data;
  }

  public String getRtnCode() {
    return rtnCode;
  }

  public void setRtnCode(String code) {
    rtnCode = code;
  }

  public String getRtnExt() {
    return rtnExt;
  }

  public String getRtnFtype() {
    return rtnFtype;
  }

  public String getRtnMsg() {
    return rtnMsg;
  }

  public String getRtnTip() {
    return rtnTip;
  }

  private static final String CODE_SUCCESS = "0";
  /**
   * Both conditions must hold: rtnCode "0" in any case with data "" still gives false.
   */
  public boolean isSuccess() {
    return !Strings.isNullOrEmpty(data) && CODE_SUCCESS.equalsIgnoreCase(rtnCode);
  }

  public boolean shouldShowToast() {
    return CODE_SUCCESS.equalsIgnoreCase(rtnCode) && !Strings.isNullOrEmpty(rtnMsg);
  }

  /**
   * equalsIgnoreCase(null) is false, so a missing rtn_ftype, like any value other than "0", asks
   * for a dialog.
   */
  public boolean shouldShowDialog() {
    return !CODE_SUCCESS.equalsIgnoreCase(rtnFtype);
  }

  @Override public String toString() {
    return "[rtn_code: " + rtnCode + ", data: " + data + ", rtn_msg: " + rtnMsg + ", rtn_tip: " + rtnTip
      + ", rtn_ftype: " + rtnFtype + ", rtn_ext: " + rtnExt + "]";
  }
}

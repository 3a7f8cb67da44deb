/*
 * Holds the account summary that Gson fills from a JSON response: balances, pending order counts,
 * enterprise details, and nested records for VIP level, quick-entry tools, a bank service and a
 * credit service. Every field carries @Expose, so a Gson instance built to exclude unannotated
 * fields still reads and writes all of them. The nested classes declared here implement
 * Serializable, which object-stream serialization of an outer instance requires of every non-null
 * object it reaches. Some getters replace null with a display default, while the rest return
 * exactly what was parsed, including null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewBaseInfoBean implements Serializable {
  @Expose
  private String accountRemain;//当前账户余额
  @Expose
  private int    couponCount;//优惠券数量
  @Expose
  private String createTime;//用户注册时间
  @Expose
  private int    deliverNumber;//待发货数量
  @Expose
  private String enterpriseAuditStatus;//公司认证状态标识
  @Expose
  private String enterpriseName;//公司名称
  @Expose
  private int    reciveNumber;//待收货数量
  @Expose
  private int    unPayNumber;//待付款数量
  @Expose
  private String userName;//用户名
  @Expose
  private int    qualificationCount;//资质过期数量
  @Expose
  private VipInfoBean vipInfo;//vip信息
  @Expose
  private String lastLoginTime;//上次登录时间
  @Expose
  private List<ToolsBean>     tools;//快速入口
  @Expose
  private SimpleTool          simpleTool;//精选工具
  @Expose
  private String              enterpriseId;
  @Expose
  private String              mobile;
  @Expose
  private String              rebatePendingAmount;//待返利
  @Expose
  private int                 rmaCount;//requestReversal 数量
  @Expose
  private String              gwjBalance;//工位金余额
  @Expose
  private ShBankBean          shBank;//深农行信息
  @Expose
  private int                 uid;
  @Expose
  private String              angleSignText;

  @Expose
  private int                 unRejRep;
  @Expose
  private YydInfoBean         yydInfo;//影源贷信息
  /**
   * Nested record of type WeLinkBean. Its getter has no null default, so it is null when the JSON
   * has no wydInfo object.
   */
  @Expose
  private WeLinkBean         wydInfo;//悟空卡信息

  public WeLinkBean getWydInfo() {
    return wydInfo;
  }

  public void setWydInfo(WeLinkBean wydInfo) {
    this.wydInfo = wydInfo;
  }

  /**
   * 优惠券高端区角标
   */
  public String getAngleSignText() {
    // Returns "" instead of null so the text can be handed straight to a view. An absent badge
    // then renders as empty text and does not throw.
    return angleSignText == null ? "" : angleSignText;
  }

  public void setAngleSignText(String angleSignText) {
    this.angleSignText = angleSignText;
  }

  public String getGwjBalance() {
    return gwjBalance == null ? "" : gwjBalance;
  }

  public void setGwjBalance(String gwjBalance) {
    this.gwjBalance = gwjBalance;
  }

  public String getRebatePendingAmount() {
    return rebatePendingAmount;
  }

  public void setRebatePendingAmount(String rebatePendingAmount) {
    this.rebatePendingAmount = rebatePendingAmount;
  }

  public int getRmaCount() {
    return rmaCount;
  }

  public void setRmaCount(int rmaCount) {
    this.rmaCount = rmaCount;
  }

  public int getUid() {
    return uid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public YydInfoBean getYydInfo() {
    return yydInfo;
  }

  public void setYydInfo(YydInfoBean yydInfo) {
    this.yydInfo = yydInfo;
  }

  public String getAccountRemain() {
    // Example: a response without accountRemain yields "0.00", while a response with "12.50"
    // yields "12.50" unchanged. No parsing or formatting is applied to a non-null value.
    return accountRemain == null ? "0.00" : accountRemain;
  }

  public void setAccountRemain(String accountRemain) {
    this.accountRemain = accountRemain;
  }

  public String getEnterpriseAuditStatus() {
    return enterpriseAuditStatus;
  }

  public void setEnterpriseAuditStatus(String enterpriseAuditStatus) {
    this.enterpriseAuditStatus = enterpriseAuditStatus;
  }

  public VipInfoBean getVipInfo() {
    return vipInfo;
  }

  public void setVipInfo(VipInfoBean vipInfo) {
    this.vipInfo = vipInfo;
  }

  public ShBankBean getShBank() {
    return shBank;
  }

  public void setShBank(ShBankBean shBank) {
    this.shBank = shBank;
  }

  public String getEnterpriseName() {
    return enterpriseName;
  }

  public void setEnterpriseName(String enterpriseName) {
    this.enterpriseName = enterpriseName;
  }

  public String getEnterpriseId() {
    return enterpriseId;
  }

  public void setEnterpriseId(String enterpriseId) {
    this.enterpriseId = enterpriseId;
  }

  public int getUnRejRep() {
    return unRejRep;
  }

  public void setUnRejRep(int unRejRep) {
    this.unRejRep = unRejRep;
  }

  public int getCouponCount() {
    return couponCount;
  }

  public void setCouponCount(int couponCount) {
    this.couponCount = couponCount;
  }

  public int getUnPayNumber() {
    return unPayNumber;
  }

  public void setUnPayNumber(int unPayNumber) {
    this.unPayNumber = unPayNumber;
  }

  public int getReciveNumber() {
    return reciveNumber;
  }

  public void setReciveNumber(int reciveNumber) {
    this.reciveNumber = reciveNumber;
  }

  public int getDeliverNumber() {
    return deliverNumber;
  }

  public void setDeliverNumber(int deliverNumber) {
    this.deliverNumber = deliverNumber;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public int getQualificationCount() {
    return qualificationCount;
  }

  public void setQualificationCount(int qualificationCount) {
    this.qualificationCount = qualificationCount;
  }

  public String getLastLoginTime() {
    return lastLoginTime;
  }

  public void setLastLoginTime(String lastLoginTime) {
    this.lastLoginTime = lastLoginTime;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public List<ToolsBean> getTools() {
    return tools;
  }

  public void setTools(List<ToolsBean> tools) {
    this.tools = tools;
  }

  public SimpleTool getSimpleTool() {
    return simpleTool;
  }

  public void setSimpleTool(SimpleTool simpleTool) {
    this.simpleTool = simpleTool;
  }

  /**
   * Bank-service status and credit data. The fields are public, so reading them directly skips the
   * null defaults the getters apply; going through the getters keeps "" and false in place of
   * null.
   */
  public static class ShBankBean implements Serializable {
    /** 审核状态（0未上传，1待提交，2待审核，3审核通过，4审核拒绝）*/
    @Expose
    public String auditStatus;
    /** 农行可用授信额度*/
    @Expose
    public String avaliLimitTotal;
    /** 企业数据封禁状态*/
    @Expose
    public String entStatus;
    /** 申请开户按钮下方文字*/
    @Expose
    public String msg;
    /** 是否展示本工具*/
    @Expose
    public Boolean showFlag;

    /**
     * The getter turns null into "", like the other String fields of this class.
     */
    @Expose
    public String url;

    public String getAuditStatus() {
      return auditStatus == null ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
      this.auditStatus = auditStatus;
    }

    public String getAvaliLimitTotal() {
      return avaliLimitTotal == null ? "" : avaliLimitTotal;
    }

    public void setAvaliLimitTotal(String avaliLimitTotal) {
      this.avaliLimitTotal = avaliLimitTotal;
    }

    public String getEntStatus() {
      return entStatus == null ? "" : entStatus;
    }

    public void setEntStatus(String entStatus) {
      this.entStatus = entStatus;
    }

    public String getMsg() {
      return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
      this.msg = msg;
    }

    public Boolean getShowFlag() {
      // Kept as a Boolean so the JSON can omit it. Null maps to false, so a caller writing if
      // (getShowFlag()) does not hit a null-unboxing exception.
      return showFlag == null ? false : showFlag;
    }

    public void setShowFlag(Boolean showFlag) {
      this.showFlag = showFlag;
    }

    public String getUrl() {
      return url == null ? "" : url;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

  /**
   * One quick-entry tool. The same type fills both the outer tools list and SimpleTool's tools, so
   * a change here affects both lists.
   */
  public static class ToolsBean  implements Serializable {
    @Expose
    public String title;
    @Expose
    public String imgPath;
    @Expose
    public String jumpInfo;
    @Expose
    public String id;
    @Expose
    public int newToolFlag;
    @Expose
    public String qualificationExpiredDesc;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getJumpInfo() {
      return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
      this.jumpInfo = jumpInfo;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getNewToolFlag() {
      return newToolFlag;
    }

    public void setNewToolFlag(int newToolFlag) {
      this.newToolFlag = newToolFlag;
    }

    public String getImgPath() {
      return imgPath;
    }

    public void setImgPath(String imgPath) {
      this.imgPath = imgPath;
    }

    /**
     * 底部info
     */
    public String getQualificationExpiredDesc() {
      // Defaults to "" so the bottom text can be shown directly when the server sends none.
      return qualificationExpiredDesc == null ? "" : qualificationExpiredDesc;
    }

    public void setQualificationExpiredDesc(String qualificationExpiredDesc) {
      this.qualificationExpiredDesc = qualificationExpiredDesc;
    }
  }

  /**
   * A named group of tools. Its getters never return null: the name falls back to "" and the list
   * falls back to an empty list.
   */
  public static class SimpleTool implements Serializable {
    @Expose
    public String name;

    @Expose
    private List<ToolsBean> tools;

    public String getName() {
      return name == null ? "" : name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public List<ToolsBean> getTools() {
      // When the field is null, a new empty list is returned but not stored, so each call yields a
      // fresh list and items added to it are lost. A non-null list is the field itself, so changes
      // to it change this bean.
      if (tools == null) {
        return new ArrayList<>();
      }
      return tools;
    }

    public void setTools(List<ToolsBean> tools) {
      this.tools = tools;
    }
  }

  /**
   * VIP level data. level is parsed as a String, not a number, so any comparison of levels has to
   * parse it first.
   */
  public static class VipInfoBean implements Serializable {
    /**
     * level : 1
     * levelName : 普通用户
     * tips : 再累计下单满10万元即可升级到高级会员专享多多福利
     * gmvGap : 10万
     * url : http://app.example/centermarket/vip?token=<token>
     */

    @Expose
    private String level;
    @Expose
    private String levelName;
    @Expose
    private String tips;
    @Expose
    private String gmvGap;
    @Expose
    private String url;

    /**
     * 徽章标识、1--vip标识 2 -- 积分中心标识
     */
    @Expose
    private int vipSymbol;

    public String getLevel() {
      return level;
    }

    public void setLevel(String level) {
      this.level = level;
    }

    public String getLevelName() {
      return levelName;
    }

    public void setLevelName(String levelName) {
      this.levelName = levelName;
    }

    public String getTips() {
      return tips;
    }

    public void setTips(String tips) {
      this.tips = tips;
    }

    public String getGmvGap() {
      return gmvGap;
    }

    public void setGmvGap(String gmvGap) {
      this.gmvGap = gmvGap;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public int getVipSymbol() {
      return vipSymbol;
    }

    public void setVipSymbol(int vipSymbol) {
      this.vipSymbol = vipSymbol;
    }
  }

  /**
   * State of a credit service entry. It mixes String flags (yydShow, status) with int flags
   * (limitOverdue, isAudit, isCheck), and absent int flags read as 0.
   */
  public static class YydInfoBean implements Serializable {

    /**
     * 这里是用来控制影源贷的几个状态
     * 待开通（营业执照只要没过期）
     * 待解冻（营业执照过期需要重新上传）
     * 服务到期（返回时间即可）
     */

    //距离过期时间 yyyyMMdd
    @Expose
    private String aboutToExpire;
    //剩余可用额度 不含逗号 精确到2位小数
    @Expose
    private String remainAmount;
    //0--没有入口 1--显示入口
    @Expose
    private String yydShow;
    //标题
    @Expose
    private String yydTitle;
    //静态链接
    @Expose
    private String returnUrl;
    //1已过期
    @Expose
    private int limitOverdue;
    //是否审核
    @Expose
    private int isAudit;

    @Expose
    private String limitAppId;

    @Expose
    private String status;

    @Expose
    private String roleType;

    @Expose
    private int isCheck;

    public String getAboutToExpire() {
      return aboutToExpire;
    }

    public void setAboutToExpire(String aboutToExpire) {
      this.aboutToExpire = aboutToExpire;
    }

    public String getRemainAmount() {
      return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
      this.remainAmount = remainAmount;
    }

    public String getYydShow() {
      // Defaults to "0", which the field note gives as "no entry". A missing flag therefore hides
      // the entry, and a string comparison never receives null.
      return yydShow == null ? "0" : yydShow;
    }

    public void setYydShow(String yydShow) {
      this.yydShow = yydShow;
    }

    public String getYydTitle() {
      return yydTitle;
    }

    public void setYydTitle(String yydTitle) {
      this.yydTitle = yydTitle;
    }

    public String getReturnUrl() {
      return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
      this.returnUrl = returnUrl;
    }

    public int getLimitOverdue() {
      // Reads 0 when the JSON omits it, since the field is a primitive int. Per the field note,
      // only 1 marks expiry.
      return limitOverdue;
    }

    public void setLimitOverdue(int limitOverdue) {
      this.limitOverdue = limitOverdue;
    }

    public int getIsAudit() {
      return isAudit;
    }

    public void setIsAudit(int isAudit) {
      this.isAudit = isAudit;
    }

    public String getLimitAppId() {
      return limitAppId;
    }

    public void setLimitAppId(String limitAppId) {
      this.limitAppId = limitAppId;
    }

    public String getStatus() {
      return status;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public String getRoleType() {
      return roleType;
    }

    public void setRoleType(String roleType) {
      this.roleType = roleType;
    }

    public int getIsCheck() {
      return isCheck;
    }

    public void setIsCheck(int isCheck) {
      this.isCheck = isCheck;
    }
  }

}

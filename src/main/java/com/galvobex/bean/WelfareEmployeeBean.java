package com.galvobex.bean;

import java.io.Serializable;

/**
 * 员工福利页面的bean
 */
public class WelfareEmployeeBean implements Serializable {
}

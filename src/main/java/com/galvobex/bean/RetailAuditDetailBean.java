package com.galvobex.bean;

import java.io.Serializable;

public class RetailAuditDetailBean implements Serializable {
}

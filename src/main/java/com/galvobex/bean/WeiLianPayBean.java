/*
 * Serializable type with no fields, so it carries no data.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class WeiLianPayBean implements Serializable {
}

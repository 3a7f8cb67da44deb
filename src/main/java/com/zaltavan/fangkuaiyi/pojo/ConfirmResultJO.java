/*
 * Marks a reply that carries only the fields ResultJO declares.
 */
package com.zaltavan.fangkuaiyi.pojo;

public class ConfirmResultJO extends ResultJO {

}

/*
 * Process-wide session and cart state in static fields: login identity, per-product order
 * quantities, checked and all order ids, provider messages and expand flags. UserInfoUtil fills
 * and clears the identity fields. Other code reads and changes the cart collections directly, and
 * only the productOrderMap accessors are synchronized.
 */
package com.zaltavan.fangkuaiyi.utils;

import com.zaltavan.fangkuaiyi.db.Order;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class User {

    /**
     * -1 means logged out. isLogin treats any value above zero as logged in.
     */
    public static long userId = -1;
    public static long localLastLoginTime;
    public static Map<Long,Integer> productOrderMap=new HashMap<Long,Integer>();
    public static Set<Long> productCheckedId=new HashSet<Long>();
    public static Set<Long> productAllOrderId=new HashSet<Long>();
    public static Map<String,String> providerMsgMap = new HashMap<String, String>();
    public static Map<Long,Boolean> orderExpandIdMap=new HashMap<Long,Boolean>();
    public static Order deleteOrder;
    public static Order currentAddOrder;

    public static String loginName;
    public static String loginPwd;
    public static String sessionId;
    public static String curUserType;
    public static String custId;//user.custId;
    public static String fileUrl;
    public static final String DEFAULTPROVINCEID = "1";
    public static final String DEFAULTPROVINCENAME = "上海";
    public static String province;//customer.province;(用来存储省份信息)
    public static String custName;//customer.custName;
    public static String custAddr;//customer.custAddr;
    public static String substationCode;

    public static boolean isLogin(){
        return userId>0;
    }

    /**
     * Reading an unknown id also inserts it with quantity 0. For example, asking for 42 on an
     * empty map returns 0 and leaves {42=0}.
     */
    public static synchronized int getOrderProductNum(long productId){
        if(productOrderMap.containsKey(productId)){
            return productOrderMap.get(productId);
        }else {
            productOrderMap.put(productId, 0);
            return 0;
        }
    }

    public static synchronized void putOrderProductNum(Long productId,int productNum){
        productOrderMap.put(productId,productNum);
    }

    public static synchronized void clearOrderProduct(){
        productOrderMap.clear();
    }

    /**
     * Removes the quantity of each checked product, then empties the checked set. Quantities of
     * unchecked products and productAllOrderId stay as they are.
     */
    public static void clearOrderMap(){
        productAllOrderId.containsAll(productCheckedId);
        for (Long id:productCheckedId){
            if(productOrderMap.containsKey(id)){
                productOrderMap.remove(id);
            }
        }
        productCheckedId.clear();
    }
    /**
     * Resets the four cart collections. orderExpandIdMap, deleteOrder and currentAddOrder are left
     * untouched.
     */
    public static void clearOrderData() {
        productCheckedId.clear();
        productAllOrderId.clear();
        productOrderMap.clear();
        providerMsgMap.clear();
    }
}

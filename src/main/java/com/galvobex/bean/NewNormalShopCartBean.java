/*
 * Serializable holder for one private long, shoppingCartId, with no accessors.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class NewNormalShopCartBean implements Serializable {

    private long shoppingCartId;
}

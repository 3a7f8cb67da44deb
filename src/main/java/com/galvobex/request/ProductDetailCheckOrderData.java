/*
 * Declares an empty serializable type that has no fields or methods.
 */
package com.galvobex.request;

import java.io.Serializable;

public class ProductDetailCheckOrderData implements Serializable {
}

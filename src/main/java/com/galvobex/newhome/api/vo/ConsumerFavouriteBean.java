/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.galvobex.newhome.api.vo;

public class ConsumerFavouriteBean {
}

/*
 * Gson-mapped favourite item that carries only its picture string in showpic.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

/**
 * 消费者在个人中心点击收藏商品列表时返回的对象
 */
public class ConsumerFavouriteVo {

    @Expose
    public String showpic;//商品图片
}

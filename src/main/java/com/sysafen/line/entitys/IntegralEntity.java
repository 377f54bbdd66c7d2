/*
 * A points-shop item with an id, a name, an image URL and its cost in points as an int. All fields
 * are read through getters only.
 */
package com.sysafen.line.entitys;

/**
 * A goods item of the points shop.
 */
public class IntegralEntity {
    private String id;
    private String goodsName;
    private int integralNum;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

/*
 * Describes one banner: image URL, an interaction type code, a title and a jump URL. Instances
 * come either empty and filled through setters, or complete through the four-argument constructor.
 */
package com.sysafen.line.model.mine;

public class BannerModel {

    /**
     * 图片URL
     */
    private String imageUrl;

    /**
     * 交互类型 1.URL 交互;2.交互无动作;3.登录页交互;3.交互发送验证码
     */
    private String type;

    /**
     * 交互标题
     */
    private String title;

    /**
     * URL交接
     */
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
     * explicit one is what lets code create an empty instance; all fields then start null.
     */
    public BannerModel(){
        super();
    }

    /**
     *
     * @param imageUrl 图片
     * @param type     操作类型，每个类型标准描述
     * @param title    描述
     * @param jumpUrl  跳转地址
     */
    public BannerModel(String imageUrl,String type,String title,String jumpUrl){
        // All four parameters are String, so a call that swaps two arguments still compiles and
        // silently stores values in the wrong fields.
        super();
        this.imageUrl = imageUrl;
        this.type = type;
        this.title = title;
        this.jumpUrl = jumpUrl;
    }
}

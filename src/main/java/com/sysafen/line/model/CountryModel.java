/*
 * Country entry for an indexablerv list, indexed by its Chinese name, whose pinyin the library
 * writes back through setFieldPinyinIndexBy. Gson can fill it from JSON, with the key short mapped
 * onto shortX.
 */
package com.sysafen.line.model;

import com.google.gson.annotations.SerializedName;

import me.yokeyword.indexablerv.IndexableEntity;

public class CountryModel implements IndexableEntity {
    /**
     * 中文名
     */
    private String name;

    /**
     * short is a Java keyword and cannot name a field, so the annotation binds the JSON key short
     * to shortX.
     */
    @SerializedName("short")
    private String shortX;

    /**
     * 国家电话前缀
     */
    private String tel;

    /**
     * 国家英文名
     */
    private String en;

    private String pinyin;

    public String getEn() {
        return en;
    }

    @Override
    public String getFieldIndexBy() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getShortX() {
        return shortX;
    }

    public String getTel() {
        return tel;
    }

    public void setEn(String en) {
        this.en = en;
    }

    /**
     * Writes into name, the same field getFieldIndexBy reads, so the index and the name stay one
     * value.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortX(String shortX) {
        this.shortX = shortX;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}

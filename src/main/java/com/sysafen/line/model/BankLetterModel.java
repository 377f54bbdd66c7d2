/*
 * Groups BankModel entries under one title for an indexablerv list, which indexes the groups by
 * that title.
 */
package com.sysafen.line.model;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class BankLetterModel implements IndexableEntity {
    private String title;
    private List<BankModel> bankList;

    public List<BankModel> getBankList() {
        return bankList;
    }

    public String getTitle() {
        return title;
    }

    public void setBankList(List<BankModel> bankList) {
        this.bankList = bankList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getFieldIndexBy() {
        return title;
    }

    /**
     * The index and pinyin values the library passes in are dropped, so the title set through
     * setTitle stays the index.
     */
    @Override
    public void setFieldIndexBy(String indexField) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}

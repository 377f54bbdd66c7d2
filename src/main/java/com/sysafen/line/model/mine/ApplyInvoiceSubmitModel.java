/*
 * Bundles a type string with a list of ApplyInvoiceDetailModel.contentBean items; the accessors
 * only store and return the given references, without copying or checking them.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceSubmitModel {
    private List<ApplyInvoiceDetailModel.contentBean>   contentList;
    private String type;

    public List<ApplyInvoiceDetailModel.contentBean> getContentList() {
        return contentList;

    }

    public String getType() {
        return type;
    }

    public void setContentList(List<ApplyInvoiceDetailModel.contentBean> contentList) {
        this.contentList = contentList;
    }

    public void setType(String type) {
        this.type = type;
    }

}

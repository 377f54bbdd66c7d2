/*
 * Lets a host ask a travel-standard list to reload, given a rule type.
 */
package com.sysafen.line.ui.fragments.business.travel;

public interface ITravelStandardFragment {
    /** 加载列表数据 */
    void loadListData(int ruleType);
}

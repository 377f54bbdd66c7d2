// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
// registry here serves; com.scwang.smartrefresh.layout.SmartRefreshLayout implements it on the served 2.x layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);
}

/*
 * Declares a paged role list query. The Presenter takes a filter map with page and size, and the
 * View receives a page of roles with a long total and a page number, or a failure message.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.RoleListVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;
import java.util.Map;

/** B 端 — 角色管理 */
public interface RoleManageContract {
    interface View extends BaseContract.View {
        void onLoadRoleList(List<RoleListVO> list, long total, int pageNum);
        void onLoadRoleFail(String message);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void queryRoleList(Map<String, Object> param, int page, int size);
    }
}

/*
 * Fetches one page of roles for the role management view, filtered by queryMap, and hands the view
 * that page's records, total count and page count. The request runs on the IO scheduler, and its
 * result is delivered on the Android main thread. No loading indicator is shown here, but success
 * still calls hideLoading. Errors go to onLoadRoleFail with their message.
 */
package com.sysafen.line.presents.business;

import com.sysafen.line.contracts.business.RoleManageContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.RoleListVO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RoleManagePresenter extends BasePresenter<RoleManageContract.View> implements RoleManageContract.Presenter {
    @Override
    public void queryRoleList(Map<String, Object> queryMap, int pageNumber, int pageSize) {
        try {
            // pageNumber and pageSize are passed straight to the service, so whether pages count
            // from zero or one is settled there.
            NetManager.getBNet().queryRoleList(queryMap, pageNumber, pageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<RoleListVO>>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mView != null) {
                                mView.onLoadRoleFail(e);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<RoleListVO>> pageResultBaseApiEntity) {
                            super._onSuccess(pageResultBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                PageResult<RoleListVO> result = pageResultBaseApiEntity.getData();
                                // The cast narrows the page count to int. All three values come
                                // from the same PageResult, so records, total and pages always
                                // describe one response.
                                mView.onLoadRoleList(result.getRecords(), result.getTotal(), (int)result.getPages());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

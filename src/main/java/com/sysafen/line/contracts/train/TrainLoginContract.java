/*
 * Pairs a view and a presenter for train login, which offers both a user-name and password login
 * and a face verification by name and ID number, each carrying a token. Each request has its own
 * success callback, but only face verification declares a failure callback.
 */
package com.sysafen.line.contracts.train;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CheckUserNameResultDto;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BaseContract;

public interface TrainLoginContract {

  interface View extends BaseContract.View {

    void onLoginSuccess(BaseApiEntity<CheckUserNameResultDto> resp);

    void onFaceVerifySuccess(BaseApiEntity<FaceVerifyResultDto> resp);

    void onFaceVerifyFail(String msg);
  }

  interface Presenter extends BaseContract.Presenter<View> {

    void requestLogin(String userName, String password, String token);

    void requestFaceVerify(String realName, String idNumber, String token);
  }
}

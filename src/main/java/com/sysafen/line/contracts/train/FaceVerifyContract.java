/*
 * Pairs a view and a presenter for face verification: the presenter takes a real name, ID number
 * and token, and the view receives either the wrapped result or a failure message.
 */
package com.sysafen.line.contracts.train;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BaseContract;

public interface FaceVerifyContract {

  interface View extends BaseContract.View {

    void onFaceVerifySuccess(BaseApiEntity<FaceVerifyResultDto> resp);

    void onFaceVerifyFail(String msg);
  }

  interface Presenter extends BaseContract.Presenter<View> {

    void requestFaceVerify(String realName, String idNumber, String token);
  }
}

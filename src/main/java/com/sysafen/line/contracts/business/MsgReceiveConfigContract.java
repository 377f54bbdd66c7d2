/*
 * Declares the message-receiving config contract. The Presenter loads the config with no arguments
 * and updates it from a parameter map. The View has one load callback plus an update success and
 * failure pair.
 */
package com.sysafen.line.contracts.business;

import com.sysafen.line.entitys.MsgReceiveConfigVO;
import com.sysafen.line.mvp.BaseContract;

import java.util.Map;

/** B 端 — 消息接收配置 */
public interface MsgReceiveConfigContract {

    interface View extends BaseContract.View {
        void onLoadMsgConfig(MsgReceiveConfigVO vo);

        void onUpdateConfigSuccess();

        void onUpdateConfigFail(String message);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestMsgConfigDetail();

        void updateMsgConfig(Map<String, Object> param);
    }
}

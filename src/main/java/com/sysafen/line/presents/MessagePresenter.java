/*
 * Fetches message data for the message screens and hands each result to the attached view. Every
 * request method follows the same pattern: it builds a network call from NetManager.getBNet(),
 * runs it on the RxJava IO scheduler, and observes on the Android main thread so callbacks may
 * touch views. It then subscribes a ConsumerMy whose overrides forward data or error text to
 * mView. Loading is hidden in onComplete, and the surrounding try/catch handles exceptions thrown
 * while the chain is built or subscribed, reporting them through hideLoading and onErrorStr.
 */
package com.sysafen.line.presents;

import android.text.TextUtils;

import com.sysafen.line.contracts.MessageContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void requestLatestMsgInfo(String msgType) {
        try {
            // Exceptions raised inside the stream reach _onError rather than the catch block
            // below; the catch covers only failures thrown synchronously while creating or
            // subscribing the call.
            NetManager.getBNet().requestLatestMsgList(msgType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<SystemMsgDTO>>>() {
                        @Override
                        public void _onError(int errorCode, String message) {
                            super._onError(errorCode, message);
                            // Only the message text reaches the view; the error code is not passed
                            // on.
                            mView.onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<SystemMsgDTO>> tBaseApiEntity) {
                            super._onSuccess(tBaseApiEntity);
                            // The list inside the response is passed to the view unchanged,
                            // exactly as getData returns it.
                            mView.onLatestMsgSuccess(tBaseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure both hides loading and shows the message, since onComplete is
            // not reached for a chain that never started.
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestMessageCountInfo() {
        try {
            // Same flow as requestLatestMsgInfo, but it takes no arguments and delivers the
            // unread-count list to onMessageCountSuccess.
            NetManager.getBNet().requestMessageCountInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<MsgUnreadCountDto>>>() {
                        @Override
                        public void _onError(int errorCode, String message) {
                            super._onError(errorCode, message);
                            mView.onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<MsgUnreadCountDto>> tBaseApiEntity) {
                            super._onSuccess(tBaseApiEntity);
                            mView.onMessageCountSuccess(tBaseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestTypeMsgDetail(String msgId) {
        try {
            // Loads one message by id; the single SystemMsgDTO in the response goes to
            // onMsgDetailSuccess.
            NetManager.getBNet().requestTypeMsgDetail(msgId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<SystemMsgDTO>>() {
                        @Override
                        public void _onError(int errorCode, String message) {
                            super._onError(errorCode, message);
                            mView.onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<SystemMsgDTO> tBaseApiEntity) {
                            super._onSuccess(tBaseApiEntity);
                            mView.onMsgDetailSuccess(tBaseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestTypeMsgList(String userId, String msgType, Integer isRead, int pageNum, int pageSize) {
        // Returns without touching the view when it is detached, or when userId or msgType is null
        // or empty. No loading state is changed and no callback fires.
        if (mView == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(msgType)) return;
        try {
            // isRead is a boxed Integer and is forwarded unchanged, so a null value reaches
            // requestMsgListByType as null; pageNum and pageSize select the page.
            NetManager.getBNet().requestMsgListByType(userId, msgType, isRead, pageNum, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<SystemMsgDTO>>>() {
                        @Override
                        public void _onError(int errorCode, String message) {
                            super._onError(errorCode, message);
                            // Unlike the other requests, stream errors here go to onMsgListFail so
                            // the list screen can handle a failed page; synchronous failures in
                            // the catch still use onErrorStr.
                            mView.onMsgListFail(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<SystemMsgDTO>> tBaseApiEntity) {
                            super._onSuccess(tBaseApiEntity);
                            // The page result is unpacked into its records, the total count and
                            // the page count; the page count is cast to int before it reaches the
                            // view.
                            mView.onMsgListSuccess(tBaseApiEntity.getData().getRecords(),
                                    tBaseApiEntity.getData().getTotal(), (int) tBaseApiEntity.getData().getPages());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onErrorStr(e.getMessage());
        }
    }
}

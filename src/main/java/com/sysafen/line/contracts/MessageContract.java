/*
 * Declares the message center MVP pair as a class with public nested interfaces. The Presenter
 * requests the latest messages of a type, a paged list, the detail of one message and the unread
 * counts, and the View receives each result or a list failure.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public class MessageContract {

    public interface View extends BaseContract.View {
        void onLatestMsgSuccess(List<SystemMsgDTO> list);
        /**
         * Along with the page of messages, it receives the total as a long and the current page
         * number.
         */
        void onMsgListSuccess(List<SystemMsgDTO> list, long total, int current);
        void onMsgListFail(String msg);
        void onMsgDetailSuccess(SystemMsgDTO msg);
        void onMessageCountSuccess(List<MsgUnreadCountDto> counts);
    }

    public interface Presenter extends BaseContract.Presenter<View> {
        void requestLatestMsgInfo(String msgType);
        /**
         * isRead is a boxed Integer, so it can be null, unlike the int page number and page size.
         */
        void requestTypeMsgList(String userId, String msgType, Integer isRead, int pageNum, int pageSize);
        void requestTypeMsgDetail(String msgId);
        void requestMessageCountInfo();
    }
}

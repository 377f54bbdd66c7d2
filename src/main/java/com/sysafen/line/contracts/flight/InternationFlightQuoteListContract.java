/*
 * Callbacks for an international quote flight list. onSucFlight takes quote models, onSucBooking
 * takes ticket order entities plus an isOut flag, and requestTimeout takes no arguments.
 */
package com.sysafen.line.contracts.flight;

import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 国际询价单航班
 */
public interface InternationFlightQuoteListContract {

    interface View extends BaseContract.View {
        void onSucFlight(List<InternationQuoteModel> models);

        void onSucBooking(List<TicketOrderEntity> ticketOrderEntities, boolean isOut);

        void requestTimeout();
    }
}

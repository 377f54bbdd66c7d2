/*
 * Callbacks for an international flight list screen. Two separate callbacks deliver lists of the
 * same model type, and requestTimeout takes no data. No Presenter is declared here.
 */
package com.sysafen.line.contracts.flight;

import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface InternationFlightListContract {

    interface View extends BaseContract.View {
        void onSucFlight(List<InternationFlightModel> models);

        void onSucFlightBack(List<InternationFlightModel> models);

        void requestTimeout();
    }
}

/*
 * Callback contract with two hooks: one receives a PassengersEntity, the other an orderUuid with
 * an int index.
 */
package com.sysafen.line.interfaces;

import com.sysafen.line.entitys.PassengersEntity;

public interface TripRemoveListener {
    void onTripItemListener(PassengersEntity entity);

    void onTripRemoveListener(String orderUuid, int index);
}

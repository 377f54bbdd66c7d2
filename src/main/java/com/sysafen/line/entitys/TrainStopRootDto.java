package com.sysafen.line.entitys;

/**
 * Reply of the train stop query.
 */
public class TrainStopRootDto {
    private TrainStopInfoDto data;

    public TrainStopInfoDto getData() {
        return data;
    }
}

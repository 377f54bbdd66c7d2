package com.sysafen.line.config.enums;

/**
 * 业务类型，name() 即接口里的 bizType
 */
public enum BizType {
    FLIGHT,
    HOTEL,
    TRAIN
}

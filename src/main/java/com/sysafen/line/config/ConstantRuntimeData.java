/*
 * Shares mutable runtime values through static fields; LAT and LON read 0.0 until some code
 * assigns them.
 */
package com.sysafen.line.config;

/**
 * @description 临时数据
 **/
public class ConstantRuntimeData {

    public static String OAID = "";


    public static double LAT;
    public static double LON;//当前经纬度
}

package com.sysafen.line.entitys;

/**
 * 分页列表数据
 */
public class BaseListEntity<T> extends PageResult<T> {
}

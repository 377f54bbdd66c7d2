/*
 * Holds one page of query results for the IPage interface: the overridden accessors cover records,
 * total, size and current, while searchCount, optimizeCountSql and orders belong only to this
 * class. Nothing is computed; every value stays whatever callers store.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class PageResult<T> implements IPage<T> {

    private Boolean searchCount;

    private Boolean optimizeCountSql;

    /**
     * Wildcard list, so setOrders accepts a list of any element type and reads yield Object.
     */
    private List<?> orders;


    private List<T> records;

    /**
     * long with default 0; for example with size 10 and current 3, nothing here checks that
     * records holds at most 10 entries or that total agrees with them.
     */
    private long total;
    /**
     * 每页显示条数
     */
    private long size;

    /**
     * 当前页
     */
    private long current;

    @Override
    public long getCurrent() {
        return current;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<?> getOrders() {
        return orders;
    }

    @Override
    public List<T> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public void setCurrent(long current) {
        this.current=current;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    @Override
    public void setRecords(List<T> records) {
        this.records=records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    @Override
    public void setSize(long size) {
        this.size=size;
    }

    @Override
    public void setTotal(long total) {
        this.total=total;
    }
}

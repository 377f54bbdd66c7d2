/*
 * Contract for a page of records with total, size and current page; the page count is derived from
 * these.
 */
package com.sysafen.line.entitys;

import java.util.List;

public interface IPage<T> {


    List<T> getRecords();

    void setRecords(List<T> records);

    long getTotal();

    void setTotal(long total);

    long getSize();

    void setSize(long size);

    long getCurrent();

    void setCurrent(long current);


    /**
     * Rounds up: total 25 with size 10 gives 2, and the remainder 5 makes it 3. Size 0 returns 0
     * rather than dividing by zero.
     */
    default long getPages() {
        if (this.getSize() == 0L) {
            return 0L;
        } else {
            long pages = this.getTotal() / this.getSize();
            if(this.getTotal() % this.getSize() != 0L) {
                ++pages;
            }

            return pages;
        }
    }
}

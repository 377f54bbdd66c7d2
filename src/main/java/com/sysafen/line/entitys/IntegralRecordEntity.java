/*
 * Holds a batch of integral records: an int offset plus RecordsBean rows. Each row gives a
 * summary, the integral amount, the time, and the business type and id it belongs to. Accessors
 * are plain.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class IntegralRecordEntity {

    private int offset;
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String summary;
        /**
         * bizType and bizId are stored as two separate strings; the class does not check that they
         * match each other.
         */
        private String bizType;
        private String bizId;
        /**
         * An int, so an amount that was never set reads as 0; nothing here restricts its sign.
         */
        private int integral;
        private String recordTime;

        public String getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * recordTime is plain text and is not parsed.
         */
        public String getRecordTime() {
            return recordTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}

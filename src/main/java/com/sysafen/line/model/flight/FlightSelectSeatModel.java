/*
 * Describes one seat for selection: its number text, floor, row, an int type code, and lock and
 * in-progress flags, plus the passenger and ticket tied to it. It is a plain mutable bean in which
 * ints start at 0, booleans at false and strings at null.
 */
package com.sysafen.line.model.flight;

public class FlightSelectSeatModel {
    private int floor;
    /**
     * lock and selecting are independent booleans; no code here stops both from being true at
     * once.
     */
    private boolean lock;
    /**
     * The seat number is text, so compare seats with equals, not ==.
     */
    private String num;
    private String passengerId;
    private String passengerName;
    private int rowPosition;  //所在行
    private boolean selecting; //是否正在选中
    private String ticketNo;
    /**
     * The int codes for type carry no names in this class, and an unset seat reads type 0.
     */
    private int type; //座位的规格类型

    public int getFloor() {
        return this.floor;
    }

    public String getNum() {
        return this.num;
    }

    public String getPassengerId() {
        return this.passengerId;
    }

    public String getPassengerName() {
        return this.passengerName;
    }

    public int getRowPosition() {
        return this.rowPosition;
    }

    public String getTicketNo() {
        return this.ticketNo;
    }

    public int getType() {
        return this.type;
    }

    public boolean isLock() {
        return this.lock;
    }

    public boolean isSelecting() {
        return this.selecting;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setRowPosition(int rowPosition) {
        this.rowPosition = rowPosition;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}

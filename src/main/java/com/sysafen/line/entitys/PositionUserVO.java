/*
 * Links a user id to a display name. Both fields are read-only.
 */
package com.sysafen.line.entitys;

/**
 * An employee holding a position.
 */
public class PositionUserVO {
    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}

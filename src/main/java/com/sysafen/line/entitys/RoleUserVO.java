package com.sysafen.line.entitys;

/**
 * A user holding a role.
 */
public class RoleUserVO {
    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}

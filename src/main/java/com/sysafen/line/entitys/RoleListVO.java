package com.sysafen.line.entitys;

/**
 * A role of the company with the number of its users.
 */
public class RoleListVO {
    private String id;
    private String roleCode;
    private String roleName;
    private String description;
    private String userCount;

    public String getId() {
        return id;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getDescription() {
        return description;
    }

    public String getUserCount() {
        return userCount;
    }
}

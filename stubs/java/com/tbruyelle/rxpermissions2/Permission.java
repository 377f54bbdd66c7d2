// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.Permission), which no registry here
// serves: one permission's answer.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's Permission, this stub has no equals or hashCode, so answers compare by
 * identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}

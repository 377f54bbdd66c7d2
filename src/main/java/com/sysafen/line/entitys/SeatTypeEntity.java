package com.sysafen.line.entitys;

/**
 * A seat request of a train order: name is shown, typeName is sent.
 */
public class SeatTypeEntity {
    private String name;
    private String typeName;

    public SeatTypeEntity(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }
}

package com.sysafen.line.model;

/**
 * A bank of the bank picker; shortName is shown in the hot list.
 */
public class BankModel {
    private String name;
    private String code;
    private String shortName;

    public BankModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public BankModel(String name, String code, String shortName) {
        this(name, code);
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getShortName() {
        return shortName;
    }
}

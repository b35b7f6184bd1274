/*
 * Machine models. Each constant carries a numeric type string, a Chinese display name and an int
 * code, and typeToEnum looks a model up by its type string.
 */
package com.beldebex.wipesstore.common;

public enum MachineTypeEnum {


    A8("101010101","恒温毛巾机A8款", 1),
    Q5S("101010202","恒温毛巾机Q5S款", 2),
    Q5("101030101","恒温毛巾机Q5款", 3),
    A8F("101010104","恒温毛巾机A8F款", 4),
    ;

    private String type;
    private String name;
    /**
     * For the current constants, code runs from 1 to 4 in declaration order. It is a separate
     * field and not ordinal(), which is one less: Q5 has code 3 and ordinal 2.
     */
    private int code;

    MachineTypeEnum(String type,String name,int code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    /**
     * Matches on type only, not on name or code. It returns null when nothing matches, including a
     * null s, since type.equals(null) is false.
     */
    public static MachineTypeEnum typeToEnum(String s) {
        for (MachineTypeEnum mte : values()){
            if (mte.type.equals(s)){
                return mte;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

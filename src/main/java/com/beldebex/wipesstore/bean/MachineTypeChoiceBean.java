/*
 * Immutable choice item that pairs a name with either a numeric type or a type name, depending on
 * which constructor runs.
 */
package com.beldebex.wipesstore.bean;

public class MachineTypeChoiceBean {
    private String name;
    private int type;
    private String typeName;

    /**
     * Leaves typeName null, so read this kind of item through getType.
     */
    public MachineTypeChoiceBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Leaves type at 0, so getType on this item cannot be told apart from a real type 0.
     */
    public MachineTypeChoiceBean(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}

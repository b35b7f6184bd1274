package com.beldebex.wipesstore.bean;

public class MachineTypeBean {
    private String machineType;
    /**
     * sceneType is a primitive int, so it reads 0 when never set.
     */
    private int sceneType;

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}

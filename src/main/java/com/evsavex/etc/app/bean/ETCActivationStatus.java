/*
 * Tracks progress through an ETC device flow as a current step plus an int status. switchStep
 * moves to a new step and resets status to in progress, after which success or fail marks the
 * outcome, so those calls must come after the switch they refer to. getStepName turns the current
 * step into a progress label.
 */
package com.evsavex.etc.app.bean;

import java.util.HashMap;
import java.util.Map;

public class ETCActivationStatus {

    public enum Step {
        scan,
        connect,
        connected,
        writeCard,
        activation,
        recharge,
        getCardInfo,
        reActivation,

        Dsconnect,


        stopOperation
    }


    Step step;
    // 0 = in progress, 1 = success, 2 = fail
    int status;
    String message;
    Object data;
    Object tag;

    Map<Step, String> mapStepName;

    public String getStepName() {
        // The label map is built lazily on the first call and kept for the object's lifetime;
        // Dsconnect and stopOperation have no entry, so for them, or before any switchStep, the
        // method returns null.
        if (mapStepName == null) {
            mapStepName = new HashMap<>();
            mapStepName.put(Step.scan, "扫描设备中");
            mapStepName.put(Step.connect, "连接设备中");
            mapStepName.put(Step.connected, "连接设备成功");
            mapStepName.put(Step.writeCard, "写卡中");
            mapStepName.put(Step.activation, "激活中");
            mapStepName.put(Step.recharge, "充值中");
            mapStepName.put(Step.getCardInfo, "获取卡信息中");
            mapStepName.put(Step.reActivation, "重新激活中");
        }
        return mapStepName.get(step);
    }


    public void switchStep(Step step) {
        this.step = step;
        // Resetting status here means a success or fail from the previous step never carries over
        // to the new one.
        this.status = 0;
    }


    public void success() {
        this.status = 1;
    }

    public void fail() {
        this.status = 2;
    }


    public boolean isSuccess() {
        return this.status == 1;
    }


    public boolean isFail() {
        return this.status == 2;
    }

    public ETCActivationStatus.Step getStep() {
        return step;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

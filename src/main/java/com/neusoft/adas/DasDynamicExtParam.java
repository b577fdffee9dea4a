/*
 * Holds pitch, yaw and roll as floats, each starting at zero, exposed through public getters.
 */
package com.neusoft.adas;

public class DasDynamicExtParam {
    private float mPitch = 0.0f;
    private float mYaw = 0.0f;
    private float mRoll = 0.0f;

    /**
     * Package-private, so only code in com.neusoft.adas can create instances.
     */
    DasDynamicExtParam() {

    }

    public float getPitch() {
        return mPitch;
    }

    public float getYaw() {
        return mYaw;
    }

    public float getRoll() {
        return mRoll;
    }
}

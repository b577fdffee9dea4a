/*
 * Holds two warning settings, an end speed and a sensitivity level, which default to 60 and
 * WARNING_SENSITIVITY_LOW.
 */
package com.neusoft.adas;

public class DasPCWParam {
    
    /**
     * Sensitivity levels run from 0 (off) to 3; setSensitivity stores any int without checking it
     * against this range.
     */
    public static final int WARNING_OFF = 0;
    public static final int WARNING_SENSITIVITY_LOW = 1;
    public static final int WARNING_SENSITIVITY_MIDDLE = 2;
    public static final int WARNING_SENSITIVITY_HIGH = 3;
    
    private int mWarningEndSpeed;
    private int mSensitivity;
    
    /**
     * Constructor.
     */
    public DasPCWParam() {
        mWarningEndSpeed = 60;
        mSensitivity = WARNING_SENSITIVITY_LOW;
    }
    
    public void setWarningEndSpeed(int warningEndSpeed) {
        mWarningEndSpeed = warningEndSpeed;
    }
    
    public int getWarningEndSpeed() {
        return mWarningEndSpeed;
    }
    
    public void setSensitivity(int sensitivity) {
        mSensitivity = sensitivity;
    }
    
    public int getSensitivity() {
        return mSensitivity;
    }
}

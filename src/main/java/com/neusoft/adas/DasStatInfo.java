package com.neusoft.adas;

/**
 * This class provides a set of services related to statistics information.
 */
public class DasStatInfo {
    
    /**
     * Members:
     * 1. capFps: Capture FPS
     * 2. alFps: Alogrithm FPS
     * 3. avFps: Average FPS
     * 4. apFps: Application FPS
     * 5. cpuUseRate: CPU use rate
     * 6. cpuTemperature: CPU temperature
     */
    private int mCapFps;
    /**
     * No setters exist in this class. Every value stays at its constructor default unless it is
     * assigned elsewhere.
     */
    private int mAlFps;
    private int mAvFps;
    private int mApFps;
    private float mCpuUseRate;
    private float mCpuTemprature;
    
    /**
     * Constructor.
     */
    public DasStatInfo() {
        // All counters start at zero, so a zero reading cannot be told apart from a missing
        // measurement.
        mCapFps = 0;
        mAlFps = 0;
        mAvFps = 0;
        mApFps = 0;
        mCpuUseRate = 0.0f;
        mCpuTemprature = 0.0f;
    }
    
    /**
     * Get capture fps.
     * 
     * @return capture fps
     */
    public int getCapFps() {
        return mCapFps;
    }
    
    /**
     * Get algorithm process fps.
     * 
     * @return algorithm process fps
     */
    public int getAlFps() {
        return mAlFps;
    }
    
    /**
     * Get average algorithm process fps.
     * 
     * @return average algorithm process fps
     */
    public int getAvFps() {
        return mAvFps;
    }
    
    /**
     * Get application process fps.
     * 
     * @return application process fps
     */
    public int getApFps() {
        return mApFps;
    }
    
    /**
     * Get Cpu use rate.
     * 
     * @return CPU use rate
     */
    public float getCpuUseRate() {
        return mCpuUseRate;
    }
    
    /**
     * Get Cpu temperature.
     * 
     * @return CPU temperature
     */
    public float getCpuTemprature() {
        return mCpuTemprature;
    }
}

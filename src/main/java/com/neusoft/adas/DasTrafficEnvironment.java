package com.neusoft.adas;

/**
 * This class provides a set of services related to dynamic information.
 */
public class DasTrafficEnvironment {
    
    /**
     * Members:
     * 1. laneMarkings: ADAS lane markings information
     * 2. vehicles: ADAS vehicles information
     * 3. pedestrians: ADAS pedestrain information
     * 4. zebraCrossings: ADAS zebra crossing information
     */
    private DasLaneMarkings mLaneMarkings;
    /**
     * The four containers are created once in the constructor, and the getters return these same
     * instances. Callers therefore see changes made to them, not snapshots.
     */
    private DasVehicles mVehicles;
    private DasPedestrians mPedestrains;
    private DasZebraCrossings mZebraCrossings;
    
    /**
     * Constructor.
     */
    public DasTrafficEnvironment() {
        // Initialize lane markings information
        mLaneMarkings = new DasLaneMarkings();
        // Init vehicles information
        mVehicles = new DasVehicles();
        // Init pedestrain information
        mPedestrains = new DasPedestrians();
        // Init zebra crossing information
        mZebraCrossings = new DasZebraCrossings();
    }
    
    /**
     * Get lane marking information.
     * 
     * @return lane marking information
     */
    public DasLaneMarkings getLaneMarkings() {
        return mLaneMarkings;
    }
    
    /**
     * Get vehicles information.
     * 
     * @return vehicles information array.
     */
    public DasVehicles getVehicles() {
        return mVehicles;
    }
    
    /**
     * Get pedestrains information.
     * 
     * @return pedestrains information array.
     */
    public DasPedestrians getPedestrians() {
        return mPedestrains;
    }
    
    /**
     * Get zebra crossing information.
     * 
     * @return zebra crossing
     */
    public DasZebraCrossings getZebraCrossings() {
        return mZebraCrossings;
    }
}

package com.neusoft.adas;

/**
 * This class provides a set of services related to zebra crossing.
 */
public class DasZebraCrossings {
    // Max zebra crossing number.
    public static final int MAX_ZEBRA_CROSSING_NUM = 4;
    
    /**
     * Members:
     * 1. num: zebra crossing number
     * 2. objArr: zebra crossing information array
     */
    private int mNum;
    /**
     * Holds a fixed pool of MAX_ZEBRA_CROSSING_NUM crossings. Only the first mNum are returned by
     * getZebraCrossingByIndex.
     */
    private DasZebraCrossing[] mObjArr;
    
    /**
     * Constructor.
     */
    public DasZebraCrossings() {
        mNum = 0;
        
        // Every slot is allocated up front and the array is not replaced in this class. The same
        // crossing objects are therefore handed out on every call, and values written through
        // their setters stay in the pool.
        mObjArr = new DasZebraCrossing[MAX_ZEBRA_CROSSING_NUM];
        for(int i = 0; i < MAX_ZEBRA_CROSSING_NUM; ++i) {
            mObjArr[i] = new DasZebraCrossing(); 
        }
    }
    
    /**
     * Get num of zebra crossings.
     * 
     * @return
     */
    public int getNums() {
        return mNum;
    }
    
    /**
     * Get a zebra crossing in zebra crossing array.
     * 
     * @param index - zebra crossing index
     * @return - zebra crossing object.
     */
    public DasZebraCrossing getZebraCrossingByIndex(int index) {
        // Callers must pass a non-negative index, because only the upper bound against mNum is
        // checked. An index of mNum or more returns null even though the slot exists.
        if(index < mNum) {
            return mObjArr[index];
        }
        
        return null;
    }

    /**
     * Inner class of zebra crossing object.
     *
     */
    public class DasZebraCrossing {
        /** 
         * Members:
         * 1. mFarLineEndPointAX: far line endpoint A abscissa
         * 2. mFarLineEndPointAY: far line endpoint A ordinate
         * 3. mFarLineEndPointBX: far line endpoint B abscissa
         * 4. mFarLineEndPointBY: far line endpoint B ordinate
         * 5. mNearLineEndPointAX: near line endpoint A abscissa
         * 6. mNearLineEndPointAY: near line endpoint A ordinate
         * 7. mNearLineEndPointBX: near line endpoint B abscissa
         * 8. mNearLineEndPointBY: near line endpoint B ordinate
         * 9. mYDistance: y (longitudinal) distance from self car to near line of zebra crossing, in milli-meters
         */
        private int mFarLineEndpointAX;
        /**
         * The eight endpoint fields are in pixels, while mYDistance is in millimeters. The two
         * groups must not be combined without a conversion.
         */
        private int mFarLineEndpointAY;
        private int mFarLineEndpointBX;
        private int mFarLineEndpointBY;
        private int mNearLineEndpointAX;
        private int mNearLineEndpointAY;
        private int mNearLineEndpointBX;
        private int mNearLineEndpointBY;
        private int mYDistance;
        
        /**
         * Constructor.
         */
        public DasZebraCrossing() {
            // Every coordinate and the distance start at zero. A crossing that was never written
            // looks the same as one with real zero coordinates.
            mFarLineEndpointAX = 0;
            mFarLineEndpointAY = 0;
            mFarLineEndpointBX = 0;
            mFarLineEndpointBY = 0;
            mNearLineEndpointAX = 0;
            mNearLineEndpointAY = 0;
            mNearLineEndpointBX = 0;
            mNearLineEndpointBY = 0;
            mYDistance = 0;
        }
        
        /**
         * Set far line endpoint A abscissa.
         * 
         * @param farLineEndpointAX - far line endpoint A abscissa, in pixels.
         */
        public void setFarLineEndpointAX(int farLineEndpointAX) {
            // Like every setter in this class, this stores the value exactly as given, with no
            // range or sign check. Negative or off-image pixel values pass through unchanged.
            mFarLineEndpointAX = farLineEndpointAX;
        }
        
        /**
         * Get far line endpoint A abscissa. 
         * 
         * @return far line endpoint A abscissa, in pixels.
         */
        public int getFarLineEndpointAX() {
            return mFarLineEndpointAX;
        }
        
        /**
         * Set far line endpoint A ordinate. 
         * 
         * @param farLineEndpointAY - far line endpoint A ordinate, in pixels.
         */
        public void setFarLineEndpointAY(int farLineEndpointAY) {
            mFarLineEndpointAY = farLineEndpointAY;
        }
        
        /**
         * Get far line endpoint A ordinate. 
         * 
         * @return far line endpoint A ordinate, in pixels.
         */
        public int getFarLineEndpointAY() {
            return mFarLineEndpointAY;
        }
        
        /**
         * Set far line endpoint B abscissa. 
         * 
         * @param farLineEndpointBX - far line endpoint B abscissa, in pixels.
         */
        public void setFarLineEndpointBX(int farLineEndpointBX) {
            mFarLineEndpointBX = farLineEndpointBX;
        }
        
        /**
         * Get far line endpoint B abscissa. 
         * 
         * @return far line endpoint B abscissa, in pixels.
         */
        public int getFarLineEndpointBX() {
            return mFarLineEndpointBX;
        }
        
        /**
         * Set far line endpoint B ordinate.
         * 
         * @param farLineEndpointBY - far line endpoint B ordinate, in pixels.
         */
        public void setFarLineEndpointBY(int farLineEndpointBY) {
            mFarLineEndpointBY = farLineEndpointBY;
        }
        
        /**
         * Get far line endpoint B ordinate.
         * 
         * @return far line endpoint B ordinate, in pixels.
         */
        public int getFarLineEndpointBY() {
            return mFarLineEndpointBY;
        }
        
        /**
         * Set near line endpoint A abscissa.
         * 
         * @param nearLineEndpointAX - near line endpoint A abscissa, in pixels.
         */
        public void setNearLineEndpointAX(int nearLineEndpointAX) {
            mNearLineEndpointAX = nearLineEndpointAX;
        }
        
        /**
         * Get near line endpoint A abscissa.
         * 
         * @return near line endpoint A abscissa, in pixels.
         */
        public int getNearLineEndpointAX() {
            return mNearLineEndpointAX;
        }
        
        /**
         * Set near line endpoint A ordinate.
         * 
         * @param nearLineEndpointAY - near line endpoint A ordinate, in pixels.
         */
        public void setNearLineEndpointAY(int nearLineEndpointAY) {
            mNearLineEndpointAY = nearLineEndpointAY;
        }
        
        /**
         * Get near line endpoint A ordinate.
         * 
         * @return near line endpoint A ordinate, in pixels.
         */
        public int getNearLineEndpointAY() {
            return mNearLineEndpointAY;
        }
        
        /**
         * Set near line endpoint B abscissa.
         * 
         * @param nearLineEndpointBX - near line endpoint B abscissa, in pixels.
         */
        public void setNearLineEndpointBX(int nearLineEndpointBX) {
            mNearLineEndpointBX = nearLineEndpointBX;
        }
        
        /**
         * Get near line endpoint B abscissa.
         * 
         * @return near line endpoint B abscissa, in pixels.
         */
        public int getNearLineEndpointBX() {
            return mNearLineEndpointBX;
        }
        
        /**
         * Set near line endpoint B ordinate.
         * 
         * @param nearLineEndpointBY - near line endpoint B ordinate, in pixels.
         */
        public void setNearLineEndpointBY(int nearLineEndpointBY) {
            mNearLineEndpointBY = nearLineEndpointBY;
        }
        
        /**
         * get near line endpoint B ordinate.
         * 
         * @return near line endpoint B ordinate, in pixels.
         */
        public int getNearLineEndpointBY() {
            return mNearLineEndpointBY;
        }
        
        /**
         * Set Y distance.
         * 
         * @param yDistance in millimeters.
         */
        public void setYDistance(int yDistance) {
            // Stored as given, with no check against negative distances or any range.
            mYDistance = yDistance;
        }
        
        /**
         * get Y distance.
         * 
         * @return Y distance in millimeters.
         */
        public int getYDistance() {
            return mYDistance;
        }
    }
}

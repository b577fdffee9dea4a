package com.neusoft.adas;

/**
 * Holds a fixed pool of MAX_VEHICLE_NUM vehicles, with only the first mNum reported. Entries at
 * mNum or beyond keep their default values and cannot be reached through getVehicleByIndex.
 */
public class DasVehicles {
    
    public static final int MAX_VEHICLE_NUM = 12; 
    
    private int mNum;
    private DasVehicle[] mObjArr;

    /**
     * Constructor.
     */
    public DasVehicles() {
        mNum = 0;
        
        // Every slot is allocated up front, so the array never holds null and a returned vehicle
        // is the same pooled object each time.
        mObjArr = new DasVehicle[MAX_VEHICLE_NUM];
        for(int i = 0; i < MAX_VEHICLE_NUM; ++i) {
            mObjArr[i] = new DasVehicle(); 
        }
    }
    
    public int getNums() {
        return mNum;
    }
    
    public DasVehicle getVehicleByIndex(int index) {
        // Callers must pass a non-negative index, because only the upper bound against mNum is
        // checked. An index of mNum or more returns null.
        if(index < mNum) {
            return mObjArr[index];
        }
        
        return null;
    }

    /**
     * Inner class of DasVehicle information.
     *
     */
    public class DasVehicle {
        
        private int mTop;
        private int mBottom;
        private int mLeft;
        private int mRight;
        private int mXDistance;
        private int mYDistance;
        private int mRealWidth;
        private float mTTC;
        private float mHeadway;
        
        private int mLaneClassification;    // Lane information
        private int mMotionStatus;  // Vehicle motion status
        private int mLongVelocity;  // Vehicle longitudinal velocity
        private int mLatVelocity;   // Vehicle lateral velocity
        private int mLongAccel; // Vehicle longitudinal accelerate
        
        /**
         * Constructor.
         */
        public DasVehicle() {
            // Every field, including TTC and headway, starts at zero. A zero value is therefore
            // indistinguishable from one that was never set.
            mTop = 0;
            mBottom = 0;
            mLeft = 0;
            mRight = 0;
            mXDistance = 0;
            mYDistance = 0;
            mRealWidth = 0;
            mTTC = 0.0f;
            mHeadway = 0.0f;
            
            mLaneClassification = 0;
            mMotionStatus = 0;
            mLongVelocity = 0;
            mLatVelocity = 0;
            mLongAccel = 0;
        }
        
        /**
         * get mTop.
         * 
         * @return
         */
        public int getTop() {
            return mTop;
        }
        
        /**
         * get mBottom.
         * 
         * @return
         */
        public int getBottom() {
            return mBottom;
        }

        /**
         * get mLeft.
         *
         * @return
         */
        public int getLeft() {
            return mLeft;
        }

        /**
         * get mRight.
         *
         * @return
         */
        public int getRight() {
            return mRight;
        }

        /**
         * get X distance of vehicle.
         * 
         * @return
         */
        public int getXDistance() {
            return mXDistance;
        }

        /**
         * get Y distance of vehicle.
         * 
         * @return
         */
        public int getYDistance() {
            return mYDistance;
        }

        /**
         * get real width of vehicle.
         * 
         * @return
         */
        public float getRealWidth() {
            // The stored width is an int widened to float, so the result always has no fractional
            // part.
            return mRealWidth;
        }
        
        /**
         * get ttc of vehicle.
         * 
         * @return
         */
        public float getTTC() {
            return mTTC;
        }
        
        /**
         * get headway of vehicle.
         * 
         * @return
         */
        public float getHeadway() {
            return mHeadway;
        }
        
        /**
         * Get lane classification.
         * 
         * @return
         */
        public int getLaneClassification() {
            return mLaneClassification;
        }
        
        /**
         * Get motion status.
         * 
         * @return
         */
        public int getMotionStatus() {
            return mMotionStatus;
        }
        
        /**
         * Get longitudinal velocity.
         * 
         * @return
         */
        public int getLongVelocity() {
            return mLongVelocity;
        }
        
        /**
         * Get lateral velocity.
         * 
         * @return
         */
        public int getLatVelocity() {
            return mLatVelocity;
        }

        /**
         * Get longitudinal accelerate.
         *
         * @return
         */
        public int getLongAccel() {
            return mLongAccel;
        }
    }
}

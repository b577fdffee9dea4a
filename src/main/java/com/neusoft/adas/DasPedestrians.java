/*
 * Holds up to 20 pedestrian detections in a preallocated array whose first mNum slots are live.
 * Each detection exposes a bounding box, x and y distances and a headway through read-only
 * getters.
 */
package com.neusoft.adas;

public class DasPedestrians {

    public static final int MAX_PEDESTRAINS_NUM = 20;
    
    /**
     * Number of live entries; getPedestrianByIndex returns null for any index at or past it.
     */
    private int mNum;
    private DasPedestrian[] mObjArr;
    
    /**
     * Constructor.
     */
    public DasPedestrians() {
        mNum = 0;
        
        // All 20 slots are created up front, so every index below the capacity holds a non-null,
        // zero-initialised pedestrian bound to this container.
        mObjArr = new DasPedestrian[MAX_PEDESTRAINS_NUM];
        for(int i = 0; i < MAX_PEDESTRAINS_NUM; ++i) {
            mObjArr[i] = new DasPedestrian(); 
        }
    }
    
    public int getNums() {
        return mNum;
    }
    
    public DasPedestrian getPedestrianByIndex(int index) {
        // Compares only against mNum, not the capacity: with mNum = 3, index 2 returns the third
        // slot and index 3 returns null.
        if(index < mNum) {
            return mObjArr[index];
        }
        
        return null;
    }

    /**
     * Inner class of DasPedestrian.
     *
     */
    public class DasPedestrian {
        
        /**
         * Bounding box edges; the getters return them unchanged, and the constructor starts all
         * four at 0.
         */
        private int mTop;
        private int mBottom;
        private int mLeft;
        private int mRight;
        private int mXDistance;
        private int mYDistance;
        private float mHeadway;
        
        /**
         * Constructor.
         */
        public DasPedestrian() {
            mTop = 0;
            mBottom = 0;
            mLeft = 0;
            mRight = 0;
            mXDistance = 0;
            mYDistance = 0;
            mHeadway = 0.0f;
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
         * get X distance of pedestrian.
         * 
         * @return
         */
        public int getXDistance() {
            return mXDistance;
        }
        
        /**
         * get Y distance of pedestrian.
         * 
         * @return
         */
        public int getYDistance() {
            return mYDistance;
        }

        /**
         * get headway of pedestrian.
         * 
         * @return
         */
        public float getHeadway() {
            return mHeadway;
        }
    }
}

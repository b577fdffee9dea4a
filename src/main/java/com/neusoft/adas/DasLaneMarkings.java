/*
 * Holds up to six detected lane markings and derives an ego-lane summary from them. Each marking
 * carries raw curve coefficients, a distance and a capped list of image points. The outer object
 * owns a preallocated array, and only its first mNum slots count as live; index lookups and
 * getDasEgoLane read only that prefix. DasLaneMarking getters convert raw fields on the way out:
 * the type code is remapped, A1 goes through a tangent and A2 is halved. getDasEgoLane picks left
 * and right markings by position code, copies their endpoints and distances into a new DasEgoLane,
 * and shifts the nearest one by half the lane width to form a centre marking.
 */
package com.neusoft.adas;

public class DasLaneMarkings {
    
    /**
     * Fixed capacity of mObjArr; the constructor fills every slot, so entries below this bound are
     * never null after construction.
     */
    public static final int MAX_LANE_MARKING_NUM = 6;
    
    /**
     * Values returned by DasLaneMarking.getType after it remaps the raw mType; getType returns 0
     * for unrecognised raw codes.
     */
    public static final int LANE_MARKING_TYPE_SOLID = 1;
    public static final int LANE_MARKING_TYPE_DASH = 2;
    
    public static final int LANE_MARKING_NO_CHANGE = 0;
    public static final int LANE_MARKING_CHANGE_TO_LEFT = 1;
    public static final int LANE_MARKING_CHANGE_TO_RIGHT = 2;
    
    /**
     * Codes compared against DasLaneMarking.mPosition; getDasEgoLane acts only on LEFT and RIGHT
     * and skips markings with any other code.
     */
    private static final int LANE_MARKING_POSITION_UNDEFINED = 0;
    private static final int LANE_MARKING_POSITION_LEFT_NEIGHBOR = 1;
    private static final int LANE_MARKING_POSITION_LEFT = 2;
    private static final int LANE_MARKING_POSITION_RIGHT = 3;
    private static final int LANE_MARKING_POSITION_RIGHT_NEIGHBOR = 4;
    
    private long mTimestamp;
    /**
     * Count of live entries in mObjArr; lookups and the ego-lane scan ignore slots at or beyond
     * it.
     */
    private int mNum;
    private DasLaneMarking[] mObjArr;
    private int mEgoLaneValid;
    /**
     * Lane width as a float; getDasEgoLane multiplies it by 1000 and truncates to int, so the
     * default 3.5f becomes 3500, the same value DasEgoLane starts with.
     */
    private float mLaneWidth;
    private int mLaneChangeState;

    /**
     * Constructor.
     */
    public DasLaneMarkings() {
        mNum = 0;
        mTimestamp = 0;
        
        // Every slot is filled up front, so readers can use any index below MAX_LANE_MARKING_NUM
        // without a null check; each marking is an inner-class instance bound to this object.
        mObjArr = new DasLaneMarking[MAX_LANE_MARKING_NUM];
        for(int i = 0; i < MAX_LANE_MARKING_NUM; ++i) {
            mObjArr[i] = new DasLaneMarking(); 
        }
        
        mEgoLaneValid = 0;
        mLaneWidth = 3.5f;
        mLaneChangeState = 0;
    }
    
    public int getNums() {
        return mNum;
    }
    
    public long getTimestamp() {
        return mTimestamp;
    }
    
    public DasLaneMarking getLaneMarkingByIndex(int index) {
        // Only mNum is checked, so an index at or past the live count yields null rather than a
        // stale preallocated slot.
        if(index < mNum) {
            return mObjArr[index];
        }
        
        return null;
    }

    public DasEgoLane getDasEgoLane() {
        // A fresh result is built on each call; its constructor sets both indices to -1 and the
        // width to 3500, which is what the caller sees when no left or right marking is live.
        DasEgoLane egoLane = new DasEgoLane();
        int minDistance = Integer.MAX_VALUE;
        int minDistanceIndex = -1;
        // If several live markings share the LEFT or RIGHT code, the later one overwrites the
        // earlier fields, while the nearest-marking search below still considers all of them.
        for (int i = 0; i < mNum; i++) {
            DasLaneMarking laneMarking = mObjArr[i];
            if (laneMarking.mPosition == LANE_MARKING_POSITION_LEFT) {
                egoLane.mLeftEndpointAX = laneMarking.getEndpointAX();
                egoLane.mLeftEndpointAY = laneMarking.getEndpointAY();
                egoLane.mLeftEndpointBX = laneMarking.getEndpointBX();
                egoLane.mLeftEndpointBY = laneMarking.getEndpointBY();
                egoLane.mLeftIndex = i;
                egoLane.mLeftDis = laneMarking.mXDistance;
                // Width is copied only when a LEFT or RIGHT marking is found; otherwise the
                // DasEgoLane default of 3500 stays.
                egoLane.mLaneWidth = (int)(mLaneWidth * 1000);
                // Bit 0x1 marks a left marking and 0x2 a right one, but getLaneCase derives its
                // answer from mLeftIndex and mRightIndex rather than reading this field.
                egoLane.mLaneCase = egoLane.mLaneCase | 0x0001;
            } else if (laneMarking.mPosition == LANE_MARKING_POSITION_RIGHT) {
                egoLane.mRightEndpointAX = laneMarking.getEndpointAX();
                egoLane.mRightEndpointAY = laneMarking.getEndpointAY();
                egoLane.mRightEndpointBX = laneMarking.getEndpointBX();
                egoLane.mRightEndpointBY = laneMarking.getEndpointBY();
                egoLane.mRightIndex = i;
                egoLane.mRightDis = laneMarking.mXDistance;
                egoLane.mLaneWidth = (int)(mLaneWidth * 1000);
                egoLane.mLaneCase = egoLane.mLaneCase | 0x0002;
            } else {
                // Markings with any other position code are also left out of the nearest-distance
                // search.
                continue;
            }
            // Signed comparison with strict less-than: the smallest mXDistance wins, and on a tie
            // the lower index is kept. Example: left at 1700 and right at -1800 picks the right
            // marking, since -1800 < 1700.
            if (laneMarking.mXDistance < minDistance) {
                minDistance = laneMarking.mXDistance;
                minDistanceIndex = i;
            }
        }
        // -1 means no LEFT or RIGHT marking was live, so mCenter keeps the default marking from
        // the DasEgoLane constructor.
        if (minDistanceIndex != -1) {
            // Object.clone makes a shallow copy, so the centre marking shares its point buffer
            // with the source marking while its scalar fields can be shifted independently.
            egoLane.mCenter = (DasLaneMarking)mObjArr[minDistanceIndex].clone();
            if(mObjArr[minDistanceIndex].mPosition == LANE_MARKING_POSITION_LEFT) {
                // Left case: A0 becomes A0 minus half the width scaled back by 1000. With width
                // 3500 and A0 = 1.2, the offset is 3500 / 2.0 / 1000 = 1.75, giving -0.55;
                // mXDistance drops by the integer half-width, 1750.
                egoLane.mCenter.mA0 = -(egoLane.mLaneWidth / 2.0f / 1000 - egoLane.mCenter.mA0);
                egoLane.mCenter.mXDistance = egoLane.mCenter.mXDistance - egoLane.mLaneWidth / 2;
            }
            if(mObjArr[minDistanceIndex].mPosition == LANE_MARKING_POSITION_RIGHT) {
                // Right case: half the width is added to A0 instead, so A0 = -1.8 with width 3500
                // gives -0.05; mXDistance is reduced by 1750 exactly as in the left case.
                egoLane.mCenter.mA0 = egoLane.mLaneWidth / 2.0f / 1000 + egoLane.mCenter.mA0;
                egoLane.mCenter.mXDistance = egoLane.mCenter.mXDistance - egoLane.mLaneWidth / 2;
            }
        }
        return egoLane;
    }

    /**
     * Class of a object's points.
     *
     */
    private class ADasLaneMarkingPoints {
        /**
         * Count of valid points; the arrays below hold 12 entries, and getEndpointBX/BY return 0
         * when num exceeds that or is not positive.
         */
        int num;
        int[] pointX;
        int[] pointY;
        
        ADasLaneMarkingPoints() {
            // Capacity is fixed at 12 entries per axis, so getEndpointAX/AY find a slot 0 to read
            // on any instance built here.
            pointX = new int[12];
            pointY = new int[12];
        }
        
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("num=" + num);
            sb.append(",");
            sb.append("{");
            // Prints all 12 slots, not just the first num, each followed by a comma.
            for(int i = 0; i < pointX.length; ++i) {
                sb.append(pointX[i]);
                sb.append(",");
            }
            sb.append("}");
            sb.append(",");
            sb.append("{");
            for(int i = 0; i < pointY.length; ++i) {
                sb.append(pointY[i]);
                sb.append(",");
            }
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Inner class of DasLaneMarking.
     *
     */
    public class DasLaneMarking implements Cloneable{
        private int mType;
        /**
         * Position code matched against the LANE_MARKING_POSITION constants by getDasEgoLane.
         */
        private int mPosition;
        private int mValid;
        private int mEgoLine;
        /**
         * Curve coefficients are kept raw: getA0 returns A0 unchanged, getA1 returns the tangent
         * of A1, getA2 returns half of A2, and getRadiusRate returns A3 unchanged.
         */
        private float mA0;
        private float mA1;
        private float mA2;
        private float mA3;
        /**
         * Signed distance that getDasEgoLane uses both to pick the nearest marking and, after the
         * half-width shift, for the centre marking.
         */
        private int mXDistance;
        private float mTTLC;
        private int mConfidence;
        private int mAConfidence;
        private int mCConfidence;
        private ADasLaneMarkingPoints mPoints;
        
        /**
         * Constructor.
         */
        public DasLaneMarking() {
            mType = 0;
            mPosition = 0;
            mValid = 0;
            mEgoLine = 0;
            mA0 = 0.0f;
            mA1 = 0.0f;
            mA2 = 0.0f;
            mA3 = 0.0f;
            mXDistance = 0;
            mTTLC = 0.0f;
            mConfidence = 0;
            mAConfidence = 0;
            mCConfidence = 0;
            // Each marking gets its own point buffer here; only copies made by clone() share one.
            mPoints = new ADasLaneMarkingPoints();
        }
        
        public String toString() {
            StringBuffer sb = new StringBuffer();
            // Several fields are printed through their getters, so the text shows the converted
            // values (remapped type, A1 as a tangent, A2 halved) rather than the raw fields.
            sb.append("mType=" + getType() + ", ");
            sb.append("mPosition=" + mPosition + ", ");
            sb.append("mValid=" + mValid + ", ");
            sb.append("mEgoLine=" + mEgoLine + ", ");
            sb.append("mA0=" + getA0() + ", ");
            sb.append("mA1=" + getA1() + ", ");
            sb.append("mA2=" + getA2() + ", ");
            sb.append("mA3=" + mA3 + ", ");
            sb.append("mXDistance=" + getXDistance() + ", ");
            sb.append("mConfidence=" + mConfidence + ", ");
            sb.append("mAConfidence=" + mAConfidence + ", ");
            sb.append("mCConfidence=" + mCConfidence + ", ");
            // Prints the first X point and the point at num - 1, falling back to 0 when num is not
            // positive; the same pattern follows for Y.
            sb.append("points=" + mPoints.pointX[0] + ", ");
            if (mPoints.num > 0) {
                sb.append(mPoints.pointX[mPoints.num - 1] + ",");
            } else {
                sb.append("0,");
            }
            sb.append("points=" + mPoints.pointY[0] + ", ");
            if (mPoints.num > 0) {
                sb.append(mPoints.pointY[mPoints.num - 1] + ",");
            } else {
                sb.append("0,");
            }
            return sb.toString();
        }
        
        public Object clone()
        {
            Object obj = null;

            try {
                // The class implements Cloneable, so Object.clone does not throw here and the
                // catch only satisfies the checked exception; the copy is shallow.
                obj = super.clone();
            } catch (CloneNotSupportedException e) {
            }

            return obj;
        }

        /**
         * get mType.
         *
         * @return 1:Solid marking, 2:Dash marking
         */
        public int getType() {
            int type = 0;
            // Remaps the raw code: 0 gives SOLID (1), 1 gives DASH (2), and anything else gives 0.
            switch (mType) {
            case 0:
                type = LANE_MARKING_TYPE_SOLID;
                break;
            case 1:
                type = LANE_MARKING_TYPE_DASH;
                break;
            default:
                type = 0;
                break;
            }
            
            return type;
        }
        
        /**
         * get endpoint A of projective curve x.
         *
         * @return value
         */
        public int getEndpointAX() {
            if(mPoints == null) {
                return 0;
            }
            
            // Slot 0 is returned regardless of num, so a marking with no points reports whatever
            // slot 0 holds, which is 0 after construction.
            if(mPoints.pointX.length > 0) {
                return mPoints.pointX[0];
            }
            
            return 0;
        }
        
        /**
         * get endpoint A of projective curve y.
         *
         * @return value
         */
        public int getEndpointAY() {
            if(mPoints == null) {
                return 0;
            }
            
            if(mPoints.pointY.length > 0) {
                return mPoints.pointY[0];
            }
            
            return 0;
        }
        
        /**
         * get endpoint B of projective curve x.
         *
         * @return value
         */
        public int getEndpointBX() {
            if(mPoints == null) {
                return 0;
            }
            
            // Endpoint B is the last valid point: with num = 5 this reads pointX[4]; num above the
            // array length, or num of 0 or less, returns 0.
            if(mPoints.num > mPoints.pointX.length) {
                return 0;
            } else if(mPoints.num > 0) {
                return mPoints.pointX[mPoints.num - 1];
            }
            
            return 0;
        }
        
        /**
         * get endpoint B of projective curve y.
         *
         * @return value
         */
        public int getEndpointBY() {
            if(mPoints == null) {
                return 0;
            }
            
            // Same bounds rule as getEndpointBX, applied to the Y array.
            if(mPoints.num > mPoints.pointY.length) {
                return 0;
            } else if(mPoints.num > 0) {
                return mPoints.pointY[mPoints.num - 1];
            }
            
            return 0;
        }
        
        /**
         * get x-distance of lane marking.
         *
         * @return value
         */
        public int getXDistance() {
            return mXDistance;
        }
        
        public float getCrossSpeed() {
            // Returns the constant 0 regardless of the marking's fields.
            return 0;
        }
        
        public float getTTLC() {
            return mTTLC;
        }
        
        public float getAngleToEgo() {
            // Returns raw mA1, whereas getA1 returns its tangent; for mA1 = 0.1 this gives 0.1
            // here and about 0.1003 from getA1.
            return mA1;
        }
        
        public float getA0() {
            return mA0;
        }
        
        public double getA1() {
            // Math.tan treats mA1 as an angle in radians.
            return Math.tan(mA1);
        }
        
        public float getA2() {
            // Half of the raw mA2: 0.004 becomes 0.002, while getRadius returns the raw 0.004.
            return mA2 / 2;
        }
        
        public float getRadius() {
            return mA2;
        }
        
        public float getRadiusRate() {
            return mA3;
        }
    }
    
    /**
     * Result of getDasEgoLane. It holds the endpoints and distances of the chosen left and right
     * markings, the scaled lane width, and a centre marking derived from the nearest of them; an
     * index of -1 means that side was not found.
     */
    public class DasEgoLane {
        private int mLeftEndpointAX;
        private int mLeftEndpointAY;
        private int mLeftEndpointBX;
        private int mLeftEndpointBY;
        private int mRightEndpointAX;
        private int mRightEndpointAY;
        private int mRightEndpointBX;
        private int mRightEndpointBY;
        private int mLaneConf;
        private int mLaneCase;
        private int mLaneWidth;
        private int mLeftIndex;
        private int mLeftDis;
        private int mRightIndex;
        private int mRightDis;
        private DasLaneMarking mCenter;
        public DasEgoLane() {
            mLeftEndpointAX = 0;
            mLeftEndpointAY = 0;
            mLeftEndpointBX = 0;
            mLeftEndpointBY = 0;
            mRightEndpointAX = 0;
            mRightEndpointAY = 0;
            mRightEndpointBX = 0;
            mRightEndpointBY = 0;
            // mLaneConf starts at 2, and getDasEgoLane does not change it.
            mLaneConf = 2;
            mLaneCase = 0;
            mLaneWidth = 3500;
            mLeftIndex = -1;
            mLeftDis = 0;
            mRightIndex = -1;
            mRightDis = 0;
            // Default centre marking bound to the same outer DasLaneMarkings; getDasEgoLane
            // replaces it with a clone only when a left or right marking exists.
            mCenter = new DasLaneMarking();
        }
        
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("mLaneConf=" + getLaneConf() + ",");
            sb.append("mLaneCase=" + getLaneCase() + ",");
            sb.append("mLaneWidth=" + getLaneWidth() + ",");
            sb.append("mLeftIndex=" + getLeftIndex() + ",");
            sb.append("mLeftDis=" + getLeftDis() + ",");
            sb.append("mRightIndex=" + getRightIndex() + ",");
            sb.append("mRightDis=" + getRightDis() + ",");
            sb.append("{mCenter=" + mCenter.toString() + ",}");
            return sb.toString();
        }

        public int getLeftEndpointAX() {
            return mLeftEndpointAX;
        }

        public int getLeftEndpointAY() {
            return mLeftEndpointAY;
        }

        public int getLeftEndpointBX() {
            return mLeftEndpointBX;
        }

        public int getLeftEndpointBY() {
            return mLeftEndpointBY;
        }

        public int getRightEndpointAX() {
            return mRightEndpointAX;
        }

        public int getRightEndpointAY() {
            return mRightEndpointAY;
        }

        public int getRightEndpointBX() {
            return mRightEndpointBX;
        }

        public int getRightEndpointBY() {
            return mRightEndpointBY;
        }

        public int getLaneConf() {
            return mLaneConf;
        }

        public int getLaneCase() {
            // The case is computed from the indices, not from mLaneCase: neither side gives 0,
            // left only gives 1, right only gives 2, and both give 3. The final return covers
            // indices below -1.
            if (mLeftIndex == -1 && mRightIndex == -1) {
                return 0;
            }
            if (mLeftIndex >= 0 && mRightIndex == -1) {
                return 1;
            }
            if (mLeftIndex == -1 && mRightIndex >= 0) {
                return 2;
            }
            if (mLeftIndex >= 0 && mRightIndex >= 0) {
                return 3;
            }

            return 0;
        }

        public int getLaneWidth() {
            return mLaneWidth;
        }

        public int getLeftIndex() {
            return mLeftIndex;
        }

        public int getLeftDis() {
            return mLeftDis;
        }

        public int getRightIndex() {
            return mRightIndex;
        }

        public int getRightDis() {
            return mRightDis;
        }

        public DasLaneMarking getCenter() {
            return mCenter;
        }
    }
}

/*
 * Gathers the configuration objects into one holder, the type DasEngine.init takes as its appparam
 * argument: vehicle dimensions, camera mounting, camera parameters and image-processing
 * information. Each getter returns the object last stored, so changes made to it through its own
 * setters show up here.
 */
package com.neusoft.adas;

public class DasAppParam {
	private byte[] mKey;
	private byte[] mDeviceID;
	
	private DasEgoCarInfo mCarInfo = null;
	private DasCameraFixedInfo mCameraFixedInfo = null;
	private DasCameraParam mCameraParam = null;
	private DasImageProcessingInfo mImageInfo = null;
	
	/**
	 * Fills every slot with a newly constructed object, so the getters return non-null values
	 * until a setter replaces them.
	 */
	public DasAppParam(){
		mCarInfo = new DasEgoCarInfo();
		mCameraFixedInfo = new DasCameraFixedInfo();
		mCameraParam = new DasCameraParam();
		mImageInfo = new DasImageProcessingInfo();
	}
	
	/**
	 * Stores the four references as given, with no null check, so any of them may be null.
	 */
	public DasAppParam(DasEgoCarInfo carinfo, DasCameraFixedInfo camerafixedinfo,
			DasCameraParam cameraparam, DasImageProcessingInfo imageinfo){
		mCarInfo = carinfo;
		mCameraFixedInfo = camerafixedinfo;
		mCameraParam = cameraparam;
		mImageInfo = imageinfo;
	}
	
	public void setEgoCarInfo(DasEgoCarInfo carinfo){
		mCarInfo = carinfo;
	}
	public DasEgoCarInfo getEgoCarInfo(){
		return mCarInfo;
	}
	
	public void setCameraFixedInfo(DasCameraFixedInfo camerafixedinfo){
		mCameraFixedInfo = camerafixedinfo;
	}
	public DasCameraFixedInfo getCameraFixedInfo(){
		return mCameraFixedInfo;
	}
	
	public void setCameraParam(DasCameraParam cameraparam){
		mCameraParam = cameraparam;
	}
	public DasCameraParam getCameraParam(){
		return mCameraParam;
	}
	
	public void setImageProcessingInfo(DasImageProcessingInfo imageinfo){
		mImageInfo = imageinfo;
	}
	public DasImageProcessingInfo getImageProcessingInfo(){
		return mImageInfo;
	}
}

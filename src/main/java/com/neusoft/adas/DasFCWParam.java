/*
 * Holds collision-warning settings that DasEngine.setFCWParam takes. There is a sensitivity level
 * for each of three modes (TTC, headway and virtual bumper), a warning start speed for TTC and
 * headway, and a threshold for the front-vehicle-moving check. Levels run from 0, which is off, to
 * 3, which is high. Nothing clamps a value to that range, and the units of the speeds and the
 * threshold are not stated here.
 */
package com.neusoft.adas;

public class DasFCWParam {
	// 碰撞预警警告灵敏度
	public final static int WARNING_OFF = 0;
	/**
	 * A higher number means higher sensitivity, while 0 turns that mode's warning off.
	 */
	public final static int WARNING_SENSITIVITY_LOW = 1;
	public final static int WARNING_SENSITIVITY_MIDDLE = 2;
	public final static int WARNING_SENSITIVITY_HIGH = 3;
	
	// 不同模式下的碰撞预警警告灵敏度
	private int mSensitivityOfTTC;// TTC灵敏度
	private int mSensitivityOfHeadway;// 车距预警灵敏度
	private int mSensitivityOfVirtualBumper;// 虚拟保险杠灵敏度
	
	// 不同模式预警起始速度
	private int mWarningStartSpeedOfTTC;// TTC起始速度
	private int mWarningStartSpeedOfHeadway;// 车距预警起始速度
	
	// 前车移动阈值
	private int mFrontVehicleMovingDistanceThresh;
	
	/**
	 * Defaults: all three modes at low sensitivity (1), both start speeds at 50 and the
	 * moving-distance threshold at 5000.
	 */
	public DasFCWParam(){
		mSensitivityOfTTC = WARNING_SENSITIVITY_LOW;
		mSensitivityOfHeadway = WARNING_SENSITIVITY_LOW;
		mSensitivityOfVirtualBumper = WARNING_SENSITIVITY_LOW;
		mWarningStartSpeedOfTTC = 50;
		mWarningStartSpeedOfHeadway = 50;
		mFrontVehicleMovingDistanceThresh = 5000;
	}
	
	/**
	 * Applies one sensitivity to all three modes and one start speed to both TTC and headway. For
	 * example, (2, 60, 5000) gives middle sensitivity everywhere and a start speed of 60 for both.
	 * The individual setters can make them differ afterwards.
	 */
	public DasFCWParam(int sensitivity, int startSpeed, int frontVehicleMovingDistanceThresh){
		mSensitivityOfTTC = sensitivity;
		mSensitivityOfHeadway = sensitivity;
		mSensitivityOfVirtualBumper = sensitivity;
		mWarningStartSpeedOfTTC = startSpeed;
		mWarningStartSpeedOfHeadway = startSpeed;
		mFrontVehicleMovingDistanceThresh = frontVehicleMovingDistanceThresh;
	}
	
	
	// TTC灵敏度
	public void setSensitivityOfTTC(int sensitivity){
		mSensitivityOfTTC = sensitivity;
	}
	public int getSensitivityOfTTC(){
		return mSensitivityOfTTC;
	}
	
	// 车距预警灵敏度
	public void setSensitivityOfHeadway(int sensitivity){
		mSensitivityOfHeadway = sensitivity;
	}
	/**
	 * Returns the level written by setSensitivityOfHeadway.
	 */
	public int getSensitivityOfheadway(){
		return mSensitivityOfHeadway;
	}
	
	// 虚拟保险杠灵敏度
	public void setSensitivityOfVirtualBumper(int sensitivity){
		mSensitivityOfVirtualBumper = sensitivity;
	}
	/**
	 * The virtual-bumper mode has no start-speed field, so only its sensitivity can be set here.
	 */
	public int getSensitivityOfVirtualBumper(){
		return mSensitivityOfVirtualBumper;
	}
	
	// TTC预警起始速度
	public void setWarningStartSpeedOfTTC(int startSpeed){
		mWarningStartSpeedOfTTC = startSpeed;
	}
	public int getWarningStartSpeedOfTTC(){
		return mWarningStartSpeedOfTTC;
	}
	
	// 车距预警起始速度
	public void setWarningStartSpeedOfHeadway(int startSpeed){
		mWarningStartSpeedOfHeadway = startSpeed;
	}
	public int getWarningStartSpeedOfHeadway(){
		return mWarningStartSpeedOfHeadway;
	}
	
	// 前车移动距离阈值
	public void setFrontVehicleMovingDistanceThresh(int frontVehicleMovingDistanceThresh){
		// Stored as given. A negative or zero threshold is not rejected.
		mFrontVehicleMovingDistanceThresh = frontVehicleMovingDistanceThresh;
	}
	public int getFrontVehicleMovingDistanceThresh(){
		return mFrontVehicleMovingDistanceThresh;
	}

}

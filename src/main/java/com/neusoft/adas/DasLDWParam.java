/*
 * Holds lane warning settings that DasEngine.setLDWParam takes. There are sensitivity levels for
 * the lane-keeping, solid-line and dashed-line modes, and warning start speeds for the solid,
 * dashed and wandering-across cases. A time threshold applies to wandering across a lane. With no
 * explicit constructor, the field initialisers supply the defaults: low sensitivity, start speed
 * 40 and a threshold of 10.
 */
package com.neusoft.adas;

/**
 * @Description LDW报警相关参数
 */
public class DasLDWParam {
	// LDW参数
	// 车道线偏移警告灵敏度
	public final static int WARNING_OFF = 0;
	/**
	 * These use the same 0 to 3 scale as DasFCWParam, where 0 switches a mode's warning off.
	 */
	public final static int WARNING_SENSITIVITY_LOW = 1;
	public final static int WARNING_SENSITIVITY_MIDDLE = 2;
	public final static int WARNING_SENSITIVITY_HIGH = 3;
	// 不同道路标识线下的灵敏度
	private int mSensitivityOfLKWMode = WARNING_SENSITIVITY_LOW;// 车道保持模式灵敏度
	private int mSensitivityOfSolidMode = WARNING_SENSITIVITY_LOW;// 实线模式灵敏度

	private int mSensitivityOfDashMode = WARNING_SENSITIVITY_LOW;// 虚线模式灵敏度
	
	// 不同模式预警起始速度
	private int mWarningStartSpeedOfSolidMode = 40;// 实线模式预警起始速度
	private int mWarningStartSpeedOfDashMode = 40;// 虚线模式预警起始速度

	private int mWarningStartSpeedOfWanderingAcross = 40;// 跨线行驶预警起始速度

	// 跨线行驶阈值时间
	private float mWanderingAcrossLaneTimeThresh = 10;
	public void setSensitivityOfSolidMode(int sensitivity){
		mSensitivityOfSolidMode = sensitivity;
	}
	public int getSensitivityOfSolidMode(){
		return mSensitivityOfSolidMode;
	}
	public void setSensitivityOfDashMode(int sensitivity){
		mSensitivityOfDashMode = sensitivity;
	}
	public int getSensitivityOfDashMode(){
		return mSensitivityOfDashMode;
	}
	
	public void setWarningStartSpeedOfSolidMode(int startSpeed){
		mWarningStartSpeedOfSolidMode = startSpeed;
	}
	public int getWarningStartSpeedOfSolidMode(){
		return mWarningStartSpeedOfSolidMode;
	}
	
	public void setWarningStartSpeedOfDashMode(int startSpeed){
		mWarningStartSpeedOfDashMode = startSpeed;
	}
	public int getWarningStartSpeedOfDashMode(){
		return mWarningStartSpeedOfDashMode;
	}
	
	/**
	 * Wandering across has no sensitivity field of its own; only its start speed and
	 * mWanderingAcrossLaneTimeThresh can be set.
	 */
	public void setWarningStartSpeedOfWanderingAcross(int startSpeed){
		mWarningStartSpeedOfWanderingAcross = startSpeed;
	}
	public int getWarningStartSpeedOfWanderingAcross(){
		return mWarningStartSpeedOfWanderingAcross;
	}
	
	public void setWanderingAcrossLaneTimeThresh(float time){
		mWanderingAcrossLaneTimeThresh = time;
	}
	public float getWanderingAcrossLaneTimeThresh(){
		return mWanderingAcrossLaneTimeThresh;
	}
	/**
	 * The lane-keeping mode has a sensitivity but no start-speed field in this class.
	 */
	public int getmSensitivityOfLKWMode() {
		return mSensitivityOfLKWMode;
	}
	public void setmSensitivityOfLKWMode(int mSensitivityOfLKWMode) {
		this.mSensitivityOfLKWMode = mSensitivityOfLKWMode;
	}
	

}

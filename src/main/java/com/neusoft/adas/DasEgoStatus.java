/*
 * Carries the vehicle and environment state that DasEngine.process takes alongside each image
 * buffer. This covers a timestamp, module-enable bits, speed, steering, acceleration, lamps,
 * wipers, weather, light, yaw rate, driver status and lateral acceleration. Most readings come as
 * a status code plus a value, and every status group that has named constants defines 0 as
 * INVALID. The constants only name the codes: no setter checks that a value is one of them.
 */
package com.neusoft.adas;

/**
 * @Description 车辆自身状态
 */
public class DasEgoStatus {
	// 时间信息
	private long mTimestamp;
	
	// 模块运行标识
	private int mModuleRunTable;
	// 模块运行标识--LDW
	public final static int LDW_MODULE_RUN = 0x01;
	// 模块运行标识--FCW
	public final static int FCW_MODULE_RUN = 0x02;
	// 模块运行标识--PCW
	public final static int PCW_MODULE_RUN = 0x04;
	
	// 车速状态
	private int mSpeedStatus;
	/**
	 * Codes for mSpeedStatus. 0 marks mSpeed as unusable, and the other two tell which source the
	 * speed came from.
	 */
	public final static int SPEED_STATUS_INVALID = 0;
	public final static int SPEED_STATUS_OBD = 1;
	public final static int SPEED_STATUS_GPS = 2;
	
	// 车速
	private int mSpeed;
	
	// 转向状态
	private int mSteeringStatus;
	/**
	 * Codes for mSteeringStatus. They give only the direction; the numeric angle is kept apart in
	 * mSteeringAngle.
	 */
	public final static int STEERING_STATUS_INVALID = 0;
	public final static int STEERING_STATUS_STRAIGHT = 1;
	public final static int STEERING_STATUS_LEFT_TURN = 2;
	public final static int STEERING_STATUS_RIGHT_TURN = 3;
	
	// 转向角度
	private int mSteeringAngle;
	
	// 加速度状态
	private int mAccelerationStatus;
	/**
	 * Codes for mAccelerationStatus. There is no numeric acceleration field beside them, apart
	 * from mGsensorY for the lateral axis.
	 */
	public final static int ACCELERATION_STATUS_INVALID = 0;
	public final static int ACCELERATION_STATUS_SPEED_UP = 1;
	public final static int ACCELERATION_STATUS_SLOW_DOWN = 2;
	
	// 车灯状态
	private int mCarLampStatus;
	/**
	 * Codes for mCarLampStatus. ON and OFF are 1 and 2, so an int 0 means INVALID and not "off".
	 */
	public final static int CAR_LAMP_STATUS_INVALID = 0;
	public final static int CAR_LAMP_STATUS_ON = 1;
	public final static int CAR_LAMP_STATUS_OFF = 2;
	
	// 雨刮器状态
	private int mWindscreenWiperStatus;
	/**
	 * Codes for mWindscreenWiperStatus. They use the same 0/1/2 layout as the lamp codes.
	 */
	public final static int WINDSCREEN_WIPER_STATUS_INVALID = 0;
	public final static int WINDSCREEN_WIPER_STATUS_ON = 1;
	public final static int WINDSCREEN_WIPER_STATUS_OFF = 2;
	
	// 天气状况
	private int mWeatherCondition;
	/**
	 * Codes for mWeatherCondition. The five weather kinds run from 1 to 5, after INVALID at 0.
	 */
	public final static int WEATHER_CONDITION_INVALID = 0;
	public final static int WEATHER_CONDITION_SUNNY = 1;
	public final static int WEATHER_CONDITION_CLOUDY = 2;
	public final static int WEATHER_CONDITION_RAINY = 3;
	public final static int WEATHER_CONDITION_FOGGY = 4;
	public final static int WEATHER_CONDITION_SNOWY = 5;
	
	// 光照情况
	private int mLightCondition;
	/**
	 * Codes for mLightCondition. The four times of day run from 1 to 4, after INVALID at 0.
	 */
	public final static int LIGHT_CONDITION_INVALID = 0;
	public final static int LIGHT_CONDITION_DAWN = 1;
	public final static int LIGHT_CONDITION_DAY = 2;
	public final static int LIGHT_CONDITION_DUSK = 3;
	public final static int LIGHT_CONDITION_NIGHT = 4;
	
	// 初始化
	public DasEgoStatus(){
		// Zero matches the INVALID code of every status group, so a field left unfilled reads as
		// invalid rather than as a real state.
		mTimestamp = 0;
		mModuleRunTable = 0;
		mSpeedStatus = 0;
		mSpeed = 0;
		mSteeringStatus = 0;
		mSteeringAngle = 0;
		mAccelerationStatus = 0;
		mCarLampStatus = 0;
		mWindscreenWiperStatus = 0;
		mWeatherCondition = 0;
		mLightCondition = 0;
		mYawRateStatus =0;
		mYawRate =0;
		mDsmStatus =0;
		mGsensorY =0;
	}
	
	/**
	 * Takes the eleven core values in field order. mYawRateStatus, mYawRate, mDsmStatus and
	 * mGsensorY are not parameters, so they keep Java's default of zero until their setters are
	 * called.
	 */
	public DasEgoStatus(long timestamp, 
			int module_run_table, int speed_status, int speed, 
			int steering_status, int steering_angle,
			int acceleration_status, 
			int car_lamp_status, int windscreen_wiper_status, 
			int weather_condition, int lightCondition){
		mTimestamp = timestamp;
		mModuleRunTable = module_run_table;
		mSpeedStatus = speed_status;
		mSpeed = speed;
		mSteeringStatus = steering_status;
		mSteeringAngle = steering_angle;
		mAccelerationStatus = acceleration_status;
		mCarLampStatus = car_lamp_status;
		mWindscreenWiperStatus = windscreen_wiper_status;
		mWeatherCondition = weather_condition;
		mLightCondition = lightCondition;
	}
	
	// 时间信息
	public void setTimestamp(long timestamp){
		mTimestamp = timestamp;
	}
	public long getTimestamp(){
		return mTimestamp;
	}
	
	// 模块运行标识表
	public void setModuleRunTable(int module_run_table){
		// Expects a bitwise OR of the *_MODULE_RUN flags. For example, LDW_MODULE_RUN |
		// FCW_MODULE_RUN gives 0x03, which sets the LDW and FCW bits but not PCW. The value is
		// stored unchecked.
		mModuleRunTable = module_run_table;
	}
	public int getModuleRunTable(){
		return mModuleRunTable;
	}
	
	// 车速状态
	public void setSpeedStatus(int speed_status){
		mSpeedStatus = speed_status;
	}
	public int getSpeedStatus(){
		return mSpeedStatus;
	}
	
	// 车速
	public void setSpeed(int speed){
		// Stored independently of mSpeedStatus, so a caller updating the speed sets both.
		mSpeed = speed;
	}
	public int getSpeed(){
		return mSpeed;
	}
	
	// 转向状态
	public void setSteeringStatus(int steering_status){
		mSteeringStatus = steering_status;
	}
	public int getSteeringStatus(){
		return mSteeringStatus;
	}
	
	// 转向角度
	public void setSteeringAngle(int steering_angle){
		mSteeringAngle = steering_angle;
	}
	public int getSteeringAngle(){
		return mSteeringAngle;
	}
	
	// 加速度状态
	public void setAccelerationStatus(int acceleration_status){
		mAccelerationStatus = acceleration_status;
	}
	/**
	 * Returns the code written by setAccelerationStatus.
	 */
	public int getAccelerationsStatus(){
		return mAccelerationStatus;
	}
	
	// 车灯状态
	public void setCarLampStatus(int car_lamp_status){
		mCarLampStatus = car_lamp_status;
	}
	public int getCarLampStatus(){
		return mCarLampStatus;
	}
	
	// 雨刮器状态
	public void setWindscreenWiperStatus(int windscreen_wiper_status){
		mWindscreenWiperStatus = windscreen_wiper_status;
	}
	public int getWindscreenWiperStatus(){
		return mWindscreenWiperStatus;
	}
	
	// 天气状况
	public void setWeatherCondition(int weather_condition){
		mWeatherCondition = weather_condition;
	}
	public int getWeatherCondition(){
		return mWeatherCondition;
	}
	
	// 光照情况
	public void setLightCondition(int lightCondition){
		mLightCondition = lightCondition;
	}
	public int getLightCondition(){
		return mLightCondition;
	}
	
	/**
	 * These four fields have no named code constants. The two status ints are stored as given, and
	 * the two floats can hold fractional values, unlike the integer speed and angle.
	 */
	private int mYawRateStatus;// 角速状态
	private float mYawRate;// 角速
	private int mDsmStatus;// 驾驶员状态
	private float mGsensorY;// 横向加速度传感器数值
	
	public int getYawRateStatus() {
		return mYawRateStatus;
	}
	
	public void setYawRateStatus(int mYawRateStatus) {
		this.mYawRateStatus = mYawRateStatus;
	}
	
	public float getYawRate() {
		return mYawRate;
	}
	
	public void setYawRate(float mYawRate) {
		this.mYawRate = mYawRate;
	}
	
	public int getmDsmStatus() {
		return mDsmStatus;
	}
	
	public void setmDsmStatus(int mDsmStatus) {
		this.mDsmStatus = mDsmStatus;
	}
	
	public float getmGsensorY() {
		return mGsensorY;
	}
	
	public void setmGsensorY(float mGsensorY) {
		this.mGsensorY = mGsensorY;
	}

}

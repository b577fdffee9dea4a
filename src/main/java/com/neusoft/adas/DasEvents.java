/*
 * Holds alarm results as plain fields: a bit-mask event code, a separate lane-keeping code and
 * dsmlineZE. It has no setters, and DasEngine.getResults takes an instance as its events argument.
 * parseEventCode tests flags in the mask, and parseLKWEventCode turns the lane-keeping code into a
 * yes/no answer.
 */
package com.neusoft.adas;

/**
 * @Description 事件状态
 */
public class DasEvents {
	
	// 事件告警
	private int mEventCode = 0;
	/**
	 * Each flag is a distinct bit, so several events can be set at once. For example, 0x0041 means
	 * a left solid-line departure plus a forward TTC collision warning.
	 */
	public static final int OFF_ROAD_LEFT_SOLID_EVENT =0x0001;// 出左实线车道告警
	public static final int OFF_ROAD_RIGHT_SOLID_EVENT =0x0002;// 出右实线车道告警
	public static final int OFF_ROAD_LEFT_DASH_EVENT =0x0004;// 出左虚线车道告警
	public static final int OFF_ROAD_RIGHT_DASH_EVENT =0x0008;// 出右虚线车道告警
	public static final int WANDERING_ACROSS_SOLID_LANE_EVENT =0x0010;// 跨实线行驶告警
	public static final int WANDERING_ACROSS_DASH_LANE_EVENT =0x0020;// 跨虚线行驶告警
	public static final int FORWARD_TTC_COLLISION_EVENT =0x0040;// 前向TTC碰撞告警
	public static final int FORWARD_HEADWAY_COLLISION_EVENT =0x0080;// 车距告警
	public static final int VIRTUAL_BUMPER_COLLISION_EVENT =0x0100;// 虚拟保险杠碰撞告警
	public static final int FRONT_VEHICLE_MOVING_EVENT =0x0200;// 前车启动提醒
	public static final int PEDESTRIAN_WARNING_EVENT =0x0400;// 行人告警
	public static final int PEDESTRIAN_CAREFUL_EVENT =0x0800;// 行人注意
	public static final int PEDESTRIAN_SAFE_EVENT =0x1000;// 行人安全
	public static final int INVALID_PARAMETER_EVENT =0x2000;// 参数无效
	public static final int ENGINE_EXCEPTION_EVENT =0x4000;// 引擎异常
	public static final int AUTHORIZATION_REQUIRED_EVENT =0x8000;// 需要授权
	
	// 车道保持告警
	private int mLKWEventCode = 0;
	public static final int OFF_ROAD_DSM_EVENT_A = 2;
	public static final int OFF_ROAD_DSM_EVENT_B = 3;
	public static final int OFF_ROAD_DSM_EVENT_C = 4;
	
	private int dsmlineZE;
	
	// 判断指定事件标志位是否置位
	public boolean parseEventCode(int id){
		// Any overlap counts. Passing a combined mask such as 0x0003 returns true when either
		// departure bit is set, and an id of 0 always returns false.
		if ((mEventCode & id) > 0) {
			return true;
		}
		return false;
	}
	
	// 车道保持告警码为2、3、4时视为告警
	public boolean parseLKWEventCode(){
		// Any code outside 2 to 4, including the default 0, gives false.
		if (mLKWEventCode != OFF_ROAD_DSM_EVENT_A && mLKWEventCode != OFF_ROAD_DSM_EVENT_B && mLKWEventCode != OFF_ROAD_DSM_EVENT_C) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the stored value; no method in this class writes it.
	 */
	public int getDsmLineZE(){
		return dsmlineZE;
	}
}

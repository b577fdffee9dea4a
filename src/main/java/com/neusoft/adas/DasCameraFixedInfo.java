/*
 * Holds the camera's fixed mounting geometry: its height, its sideways offset from the car's
 * centre line and its distance from the front of the car, plus two row positions in the image. The
 * class only stores and returns values, and no setter checks ranges or signs. It reaches the
 * engine as a slot of DasAppParam.
 */
package com.neusoft.adas;

/**
 * @Description 和摄像头固定安装相关数据
 */
public class DasCameraFixedInfo {
	// 摄像头固定安装高度(cm)
	private int mFixedHeight;
	
	// 摄像头偏离车辆中线距离（右正左负）（cm）
	private int mFixedCenterOffset;
	
	// 摄像头距车头距离（固定值）（cm）
	private int mFixedDistanceFromHead;
	
	// 仪表盘在图像上的行坐标
	private float mDashboardRowInPixel;
	
	// 灭点行坐标
	private int mVanishingLineRowInPixel;
	
	// 初始化
	public DasCameraFixedInfo(){
		// Every measurement starts at zero and keeps that value until a setter or the
		// five-argument constructor supplies a real one.
		mFixedHeight = 0;
		mFixedCenterOffset = 0;
		mFixedDistanceFromHead = 0;
		mDashboardRowInPixel = 0.0f;
		mVanishingLineRowInPixel = 0;
	}
	
	/**
	 * Arguments follow the field order. The dashboard row is the only float parameter; the
	 * vanishing-line row is an int.
	 */
	public DasCameraFixedInfo(int fixed_height, int fixed_centeroffset, int fixed_distancefromhead, 
			float dashboard_rowinpixel, int vanishingline_rowinpixel){
		mFixedHeight = fixed_height;
		mFixedCenterOffset = fixed_centeroffset;
		mFixedDistanceFromHead = fixed_distancefromhead;
		mDashboardRowInPixel = dashboard_rowinpixel;
		mVanishingLineRowInPixel = vanishingline_rowinpixel;
	}
	
	// 摄像头固定安装高度(cm)
	public void setFixedHeight(int fixed_height){
		mFixedHeight = fixed_height;
	}
	public int getFixedHeight(){
		return mFixedHeight;
	}
	
	// 摄像头偏离车辆中线距离（右正左负）（cm）
	public void setFixedCenterOffset(int fixed_centeroffset){
		// The sign carries the side, so a camera 20 cm left of centre is set as -20; the value is
		// stored as given.
		mFixedCenterOffset = fixed_centeroffset;
	}
	public int getFixedCenterOffset(){
		return mFixedCenterOffset;
	}
	
	// 摄像头距车头距离（固定值）（cm）
	public void setFixedDistanceFromHead(int fixed_distancefromhead){
		mFixedDistanceFromHead = fixed_distancefromhead;
	}
	public int getFixedDistanceFromHead(){
		return mFixedDistanceFromHead;
	}
	
	// 仪表盘在图像上的行坐标
	public void setDashboardRowInPixel(float dashboard_rowinpixel){
		// Kept as a float, unlike the integer vanishing-line row, so a fractional row such as
		// 412.5 can be stored.
		mDashboardRowInPixel = dashboard_rowinpixel;
	}
	public float getDashboardRowInPixel(){
		return mDashboardRowInPixel;
	}
	
	// 灭点行坐标
	public void setVanishingLineRowInPixel(int vanishingline_rowinpixel){
		mVanishingLineRowInPixel = vanishingline_rowinpixel;
	}
	public int getVanishingLineRowInPixel(){
		return mVanishingLineRowInPixel;
	}

}

/*
 * Holds the vehicle's width, height and length as plain integers. It reaches the engine as a slot
 * of DasAppParam. Values are stored as given with no range checks, and the no-argument constructor
 * starts all three at zero.
 */
package com.neusoft.adas;

/**
 * @Description 车身尺寸
 */
public class DasEgoCarInfo {
	// 车身宽度（cm）
	private int mEgoWidth;
	
	// 车身高度（cm）
	private int mEgoHeight;
	
	// 车身长度（cm）
	private int mEgoLength;
	
	// 初始化
	public DasEgoCarInfo(){
		mEgoWidth = 0;
		mEgoHeight = 0;
		mEgoLength = 0;
	}
	
	// 设置值
	public DasEgoCarInfo(int ego_width, int ego_height, int ego_length){
		mEgoWidth = ego_width;
		mEgoHeight = ego_height;
		mEgoLength = ego_length;
	}
	
	// 车身宽度
	public void setEgoWidth(int ego_width){
		mEgoWidth = ego_width;
	}
	public int getEgoWidth(){
		return mEgoWidth;
	}
	
	// 车身高度
	public void setEgoHeight(int ego_height){
		mEgoHeight = ego_height;
	}
	public int getEgoHeight(){
		return mEgoHeight;
	}
	
	// 车身长度
	public void setEgoLength(int ego_length){
		mEgoLength = ego_length;
	}
	public int getEgoLength(){
		return mEgoLength;
	}
	
	
}

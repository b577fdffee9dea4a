package com.neusoft.adas;

/**
 * @Description 摄像头参数
 */
public class DasCameraParam {
	// 初始化
	public DasCameraParam(){
	}
}

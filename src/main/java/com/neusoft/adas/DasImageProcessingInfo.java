package com.neusoft.adas;

/**
 * @Description 图像处理信息
 */
public class DasImageProcessingInfo {
	// 初始化
	public DasImageProcessingInfo(){
	}
}

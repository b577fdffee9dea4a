package com.neusoft.adas;

import android.content.Context;

/**
 * @Description ADAS引擎操作接口
 */
public class DasEngine {

	static {
		// Each library loads in its own try, so a failure on one still lets the other load. The
		// error is only printed. A native method whose library is absent throws
		// UnsatisfiedLinkError when it is called.
		try{
			System.loadLibrary("ADAS");
		} catch (UnsatisfiedLinkError ule) {
			System.err.println(ule.toString());
		}
		
		try{
			System.loadLibrary("DasEngine");
		} catch (UnsatisfiedLinkError ule) {
			System.err.println(ule.toString());
		}
	}
	
	/**
	 * 获取ADAS引擎版本信息
	 * @return 版本信息
	 */
	public static native String getVersion();
	
	/**
	 * 初始化ADAS引擎
	 * @param context 上下文对象
	 * @param appparam 算法引擎运行所需的参数
	 */
	public static native int init(Context context, DasAppParam appparam);
	
	/**
	 * 实时设置LDW参数
	 * @param param LDW报警参数
	 */
	public static native int setLDWParam(DasLDWParam param);
	
	/**
	 * 实时设置FCW参数
	 * @param param FCW报警参数
	 */
	public static native int setFCWParam(DasFCWParam param);
	
	/**
	 * 实时设置PCW参数
	 * @param param PCW报警参数
	 */
	public static native int setPCWParam(DasPCWParam param);
	
	/**
	 * 处理函数
	 * @param rawdata 图像数据
	 * @param carstatus 车辆及环境状态
	 */
	public static native int process(byte[] rawdata, DasEgoStatus carstatus);
	
	/**
	 * 获取处理结果
	 * @param events 告警信息
	 * @param trafficenv 交通场景信息
	 */
	public static native int getResults(DasEvents events, DasTrafficEnvironment trafficenv);
	
	/**
	 * 释放资源
	 */
	public static native int release();
	
	/**
	 * 获取授权认证时使用的设备ID
	 * @param context 上下文对象
	 * @return 设备ID（String格式）
	 */
	public static native String generateRequestKey(Context context);
	
	/**
	 * 保存授权认证密钥
	 * @param key 授权认证密钥
	 */
	public static native int saveAuthorizationKey(byte[] key);
	
	/**
	 * 获取算法运行时的状态信息
	 * @param statinfo 状态信息
	 */
	public static native int getStatInfo(DasStatInfo statinfo);
}

/*
 * Integer status codes shared by the login and location code, grouped by range so that a value's
 * hundreds digit shows its kind: a -1 start value, request failures from 601 to 611 and location
 * or device failures from 701 to 714.
 */
package com.android.neusoft.Login;

/**
 * 登陆状态的定义
 * 
 *
 */
public class LoginStatus {
	/**
	 * Sits below every defined code, so a field holding it has not yet been given a real status.
	 */
	public static final int InitializeValue = -1; // 初始化状态值
	/* 0~600为Http请求状态码 */
	public static final int REQ_OK = 200; // 请求成功

	/**
	 * Request failure codes start at 601, just above the range kept for HTTP status codes, so they
	 * can share one int with a real HTTP status.
	 */
	public static final int REQ_Failed = 601; // 请求失败

	public static final int REQ_PaymentRequired = 602; // 套餐不匹配
	public static final int REQ_Forbidden = 603; // 业务没开通

	public static final int REQ_BadGateway = 604; // 未找到代理网关
	public static final int REQ_OverFlow = 605; // 流量不足
	public static final int REQ_NoMsisdn = 606; // 异网号码
	public static final int REQ_LocationMode = 607; // 经纬度格式有问题
	public static final int REQ_ProtocolParse = 608; // 传回的协议解析错误
	public static final int REQ_ParameterInputError = 609; // 函数入参错误
	public static final int REQ_ServiceOffOrNoService = 610; // 业务通信不正常
	public static final int REQ_NoResult = 611; // 没有找到服务(没有返回值)

	/* 7xx为定位状态码 */
	
	public static final int REQ_GPSPowerOff = 701; // GPS未打开
	public static final int REQ_CellInfoError = 702; // 基站信息有问题
	public static final int REQ_EncryptError = 703; // 加密失败
	public static final int REQ_NetWorkError = 704; // 当前网络不是移动网络(不是GPRS不是EDGE等等)

	public static final int REQ_WapApnError = 705; // WapAPN没设置

	/**
	 * Codes 706 to 708 split a failed HTTP request by cause; the comments name the cause of each.
	 */
	public static final int REQ_ConnectException = 706; // 当前初始化失败造成的HTTP请求失败
	public static final int REQ_ConnectOverException = 707; // 当前没网络或未知原因造成的Http请求失败
	public static final int REQ_SocketTimeoutException = 708; // 当前Http请求超时
	
	public static final int REQ_CellLocationisNotSupport = 709; // 无法获取基站信息
	public static final int REQ_ApnError = 710; // APN有问题
	public static final int REQ_DialogUnInit = 711; // 没有初始化dialog
	public static final int REQ_UserDisAgree = 712; // 用户选择不同意
	public static final int REQ_LocParamError = 713; // 传入的参数有异常
	public static final int REQ_ListenerIsNull = 714; // 传入的监听器为空
}

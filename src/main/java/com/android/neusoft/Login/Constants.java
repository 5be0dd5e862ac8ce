package com.android.neusoft.Login;

/**
 * Shared constants for the location client; every value is implicitly public static final, so
 * implementing classes see them unqualified.
 */
public interface Constants {
	
	// 分隔符
	String SEPARATOR = "\r\n";
	
	// 分隔符
	String SEPARATORA = "|";
	
	// 分隔符
	String SEPARATORB = "=";
	
	// 认证
	String activeID = "YOUR_ACTIVE_ID";
	
	// RawKey
	String rawKey = "YOUR_RAW_KEY";
	
	// 协议版本  版本说明: xxxx:服务商标识  x.x:能力开放平台服务端的版本号
	String protocolVersion = "1.0";
	
	// 服务商标识
	String X_SERVICE_Type = "1111/" + protocolVersion;
	
	// 服务类别  GPS
	String SERVICETYPE_GPS  = "0";
	
	// 服务类别  LBMP
	String SERVICETYPE_LBMP = "1";
	
	// 服务类别  FPP
	String SERVICETYPE_FPP  = "2";
	
	// 位置信息标识  位置信息标识  基站坐标/位置描述码：1
	String LOCTYPE_POINT = "1";
	
	// 位置信息标识  位置信息标识  位置描述码：3
	String LOCTYPE_POSITION = "3";
	
	// 位置信息标识  位置信息标识  POI：4
	String LOCTYPE_POI = "4";
	
	// ERRORCODE SUCCESS
	int ERROR_CODE_SUC = 200;
	
	// ERRORCODE FAILED
	String ERROR_601 = "Failed";
	
	// ERRORCODE Payment Required
	String ERROR_602 = "Payment Required";
	
	// ERRORCODE FORBIDDEN
	String ERROR_603 = "Forbidden";
	
	// ERRORCODE Bad Gateway
	String ERROR_604 = "Bad Gateway";
	
	// ERRORCODE OVERFLOW
	String ERROR_605 = "Overflow";
	
	// ERRORCODE NO MSISDN
	String ERROR_606 = "NO MSISDN";
	
	// ERRORCODE Location Mode
	String ERROR_607 = "Location Mode";
	
	// ERRORCODE Protocol Parse Error
	String ERROR_608 = "Protocol Parse";
	
	// ERRORCODE Parameter Input Error
	String ERROR_609 = "Parameter Input Error";
	
	// ERRORCODE Location Service Power is Off
	String ERROR_610 = "Location Service Power is Off";
	
	// ERRORCODE NoResult
	String ERROR_611 = "NoResult";
	
	// ERRORCODE GPS Power is Off
	String ERROR_701 = "GPS Power is Off";
	
	// ERRORCODE Invalid cellInfo
	String ERROR_702 = "Invalid cellInfo";
	
	// ERRORCODE Encrypt Exception
	String ERROR_703 = "Encrypt Exception";
	
	// ERRORCODE NetWork Is unavailable
	String ERROR_704 = "NetWork is unavailable";
	
	// ERRORCODE apn is not cmwap
	String ERROR_705 = "apn is not cmwap";
	
	// ERRORCODE Http Connection Exception
	String ERROR_706 = "Http Connection Exception";
	
	// ERRORCODE Http Connection disconnect Exception
	String ERROR_707 = "Http Connection disconnect Exception";
	
	// ERRORCODE Http Connection is time out
	String ERROR_708 = "Http Connection is time out";
	
	// ERRORCODE APN ERROR
	String ERROR_710 = "APN Error";
	
	// line.separator
	String LINE_SEPARATOR = System.getProperty("line.separator");
	
	// [
	String LEFT_PARENTHESIS = "[";
	
	// ]
	String RIGHT_PARENTHESIS = "]";
	
	// gsm
	String NETWORK_GSM = "GSM";
	
	// wifi
	String NETWORK_WIFI = "WIFI";
	
	
	// apn CMNET
	int APN_CMNET = 1;
	
	// apn CMWAP
	int APN_CMWAP = 2;
	
	// apn WIFI
	int APN_WIFI = 3;
	
	//Error
	int APN_ERROR = -1;
	
	// 同意
	int DIALOG_AGREE = 1;
	
	// 不同意
	int DIALOG_DISAGREE = 0;
	
	// 未初始化
	int DIALOG_UNINIT = -1;
	
	// 设定listener 为null 
	int DIALOG_LISTENERISNULL = -2;
	
}

package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

/**
 * Static tables between type names and numeric codes. The codes are passed around as strings.
 */
public abstract class  CMMSTypeParseBase 
{
	//Mime类型转换 
		
		/**
		 * mainTypeToMainNum 将字符串型主类型转换为数字型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static String mainTypeToMainNum(String MainType)
		{
			// The match is exact and case-sensitive. An unknown name returns "", and null throws
			// NullPointerException.
			String strMainTypeDescription = "";	
			if(MainType.equals("IMAGE"))
				strMainTypeDescription = "0";
			else if(MainType.equals("AUDIO"))
				strMainTypeDescription = "1";
			else if(MainType.equals("TEXT"))
				strMainTypeDescription = "2";
			else if(MainType.equals("VIDEO"))
				strMainTypeDescription = "3";
			else if(MainType.equals("APP"))
				strMainTypeDescription = "4";
			return strMainTypeDescription;
		}
		
		/**
		 * mainTypeToMainInt 将字符串型主类型转换为整型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static int mainTypeToMainInt(String MainType)
		{
			// An unknown name returns 0, the same as IMAGE, so the two cannot be told apart.
			int iMainTypeDescription = 0;	
			if(MainType.equals("IMAGE"))
				iMainTypeDescription = 0;
			else if(MainType.equals("AUDIO"))
				iMainTypeDescription = 1;
			else if(MainType.equals("TEXT"))
				iMainTypeDescription = 2;
			else if(MainType.equals("VIDEO"))
				iMainTypeDescription = 3;
			else if(MainType.equals("APP"))
				iMainTypeDescription = 4;
			return iMainTypeDescription;
		}
		
		/**
		 * mainNumToMainType 将数字型主类型转换为字符串型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static String mainNumToMainType(String mainNum)
		{
			// Unknown numbers return "".
			String strMainTypeDescription = "";	
			if(mainNum.equals("0"))
				strMainTypeDescription = "IMAGE";
			else if(mainNum.equals("1"))
				strMainTypeDescription = "AUDIO";
			else if(mainNum.equals("2"))
				strMainTypeDescription = "TEXT";
			else if(mainNum.equals("3"))
				strMainTypeDescription = "VIDEO";
			else if(mainNum.equals("4"))
				strMainTypeDescription = "APP";
			return strMainTypeDescription;
		}
		
	/**
	 * subTypeToSubNum 将字符串型子类型转换为数字型
	 * */
	public static String subTypeToSubNum(String SubType)
	{
		
		// "Unknown" is the value callers compare against to detect a rejected name.
		String getSubTypeDescription = "Unknown";
		// Upper-casing makes the lookup case-insensitive, so "jpeg" gives "0".
		SubType = SubType.toUpperCase();
		// The first matching branch wins, so GIF always gives "2" and TXT always gives "7". No
		// name gives 4, 10, 11, 13 or 14.
		if(SubType.equals("JPG") || SubType.equals("JPEG"))
			getSubTypeDescription = "0";
		else if(SubType.equals("BMP"))
			getSubTypeDescription = "1";
		else if(SubType.equals("GIF"))
			getSubTypeDescription = "2";
		else if(SubType.equals("PNG"))
			getSubTypeDescription = "3";
		else if(SubType.equals("GIF"))
			getSubTypeDescription = "4";
		else if(SubType.equals("MMF"))
			getSubTypeDescription = "5";
		else if(SubType.equals("AMR"))
			getSubTypeDescription = "6";
		else if(SubType.equals("TXT"))
			getSubTypeDescription = "7";
		else if(SubType.equals("3GP"))
			getSubTypeDescription = "8";
		else if(SubType.equals("MP4"))
			getSubTypeDescription = "9";
		else if(SubType.equals("TXT"))
			getSubTypeDescription = "10";
		else if(SubType.equals("TXT"))
			getSubTypeDescription = "11";
		else if(SubType.equals("JAR"))
			getSubTypeDescription = "12";
		else if(SubType.equals("MMS"))
			getSubTypeDescription = "15";
		else if(SubType.equals("RMF"))
			getSubTypeDescription = "16";
		else if(SubType.equals("RNG"))
			getSubTypeDescription = "17";
		else if(SubType.equals("SIS"))
			getSubTypeDescription = "18";
		else if(SubType.equals("WAV"))
			getSubTypeDescription = "19";
		else if(SubType.equals("WBMP"))
			getSubTypeDescription = "20";
		else if(SubType.equals("WMCL"))
			getSubTypeDescription = "21";
		else if(SubType.equals("VCF"))
			getSubTypeDescription = "22";
		else if(SubType.equals("VCS"))
			getSubTypeDescription = "23";
		return getSubTypeDescription;
	}

    /**
     * subNumToSubType 将数字型子类型转换为字符串型
     * */
	public static String subNumToSubType(String SubType)
	{
		
		// Several numbers share one name: "2" and "4" give GIF, and "7", "10" and "11" give TXT.
		// JPEG comes back as JPG, so a round trip does not always return the original name.
		String getSubTypeDescription = "Unknown";
		if(SubType.equals("0"))
			getSubTypeDescription = "JPG";
		else if(SubType.equals("1"))
			getSubTypeDescription = "BMP";
		else if(SubType.equals("2"))
			getSubTypeDescription = "GIF";
		else if(SubType.equals("3"))
			getSubTypeDescription = "PNG";
		else if(SubType.equals("4"))
			getSubTypeDescription = "GIF";
		else if(SubType.equals("5"))
			getSubTypeDescription = "MMF";
		else if(SubType.equals("6"))
			getSubTypeDescription = "AMR";
		else if(SubType.equals("7"))
			getSubTypeDescription = "TXT";
		else if(SubType.equals("8"))
			getSubTypeDescription = "3GP";
		else if(SubType.equals("9"))
			getSubTypeDescription = "MP4";
		else if(SubType.equals("10"))
			getSubTypeDescription = "TXT";
		else if(SubType.equals("11"))
			getSubTypeDescription = "TXT";
		else if(SubType.equals("12"))
			getSubTypeDescription = "JAR";
		else if(SubType.equals("15"))
			getSubTypeDescription = "MMS";
		else if(SubType.equals("16"))
			getSubTypeDescription = "RMF";
		else if(SubType.equals("17"))
			getSubTypeDescription = "RNG";
		else if(SubType.equals("18"))
			getSubTypeDescription = "SIS";
		else if(SubType.equals("19"))
			getSubTypeDescription = "WAV";
		else if(SubType.equals("20"))
			getSubTypeDescription = "WBMP";
		else if(SubType.equals("21"))
			getSubTypeDescription = "WMCL";
		else if(SubType.equals("22"))
			getSubTypeDescription = "VCF";
		else if(SubType.equals("23"))
			getSubTypeDescription = "VCS";
		return getSubTypeDescription;
	}

	/**
	 * getMainNumFromSubType 根据子类型的值获得对应的主类型值
	 * */
	public static String getMainNumFromSubType(String SubType)
	{
		// Takes the extension name, not the numeric code, and upper-cases it first.
		SubType = SubType.toUpperCase();
		String MainTypeNum = "";	
		// Names not listed here, such as unknown extensions, fall to "4".
		if(SubType.equals("JPG") || SubType.equals("BMP") 
				|| SubType.equals("GIF") || SubType.equals("PNG")
				|| SubType.equals("WBMP") || SubType.equals("JPEG"))
			// GIF归为图片
			MainTypeNum = "0";
		else if(SubType.equals("MID") || SubType.equals("MMF") || SubType.equals("AMR")
				|| SubType.equals("WAV") || SubType.equals("RMF"))
			MainTypeNum = "1";
		else if(SubType.equals("TXT"))
			MainTypeNum = "2";
		else if(SubType.equals("3GP") ||SubType.equals("MP4"))
			MainTypeNum = "3";
		else
			MainTypeNum = "4";
		return MainTypeNum;
	}
}

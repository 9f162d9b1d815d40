/*
 * Holds the shared constants and static helpers that the chart servlets rely on. These include the
 * attribute key for passing a GanntChart, along with alignment, line, border, time-scale,
 * image-type and section codes. Three private tables describe each time-scale type: row count, the
 * Calendar field per row, and the label pattern per row. The helpers index them by type minus one,
 * so valid types run from TIMESCALE_TYPE_Y (1) to TIMESCALE_TYPE_Y_M_DT2 (31).
 * getTimeScaleCellTitle builds the label for one row of a scale cell, getDatesDifference measures
 * a span in a chosen Calendar unit, and getRelativeCoordinate maps an alignment code to fractional
 * offsets.
 */
package jp.co.solvaza.scheduler;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * <p>Description: 基础类</p>
 */
public class Common {

	/** 版本号 */
	static final String revision = "$Revision: 9 $";

	/** 版权标记 */
	static final String copyright = "All Right Reserved, Copyright Sample Corp 2001-2004";

	//////////////////////////////// Session ////////////////////////////////
	/** 在Request和Session里面保存GanntChart所使用的属性名称 */
	public static final String SESSION_ATTRIBUTE_KEY = "gkitscheduler";

	//////////////////////////////// For Align ////////////////////////////////
    /** 对齐方向是左上. */
    public static final int ALIGN_TYPE_LEFT_TOP = 1;
    /** 对齐方向是中心上方. */
    public static final int ALIGN_TYPE_MIDDLE_TOP = 2;
    /** 对齐方向是右上. */
    public static final int ALIGN_TYPE_RIGHT_TOP = 3;
    /** 对齐方向是左中. */
    public static final int ALIGN_TYPE_LEFT_MIDDLE = 4;
    /** 对齐方向是中心中央. */
    public static final int ALIGN_TYPE_MIDDLE_MIDDLE = 5;
    /** 对齐方向是右中. */
    public static final int ALIGN_TYPE_RIGHT_MIDDLE = 6;
    /** 对齐方向是左下. */
    public static final int ALIGN_TYPE_LEFT_DOWN = 7;
    /** 对齐方向是中下. */
    public static final int ALIGN_TYPE_MIDDLE_DOWN = 8;
    /** 对齐方向是右下. */
    public static final int ALIGN_TYPE_RIGHT_DOWN = 9;

	//////////////////////////////////////////////////////////////////////////
	// for line/////////////////////////////////////////////////////////////

	/** 线形是最小的实线. */
	public static final int LINE_TYPE_SMALL_SOLID_LINE = 1;
	/** 线形是中间大小的实线. */
	public static final int LINE_TYPE_MIDDLE_SOLID_LINE = 2;
	/** 线形是比较大的实线. */
	public static final int LINE_TYPE_BIG_SOLID_LINE = 3;
	/** 线形是点线. */
	public static final int LINE_TYPE_DOTTED_LINE = 4;
	/** 线形是折线. */
	public static final int LINE_TYPE_BROKEN_LINE = 5;
	/** 线形是折点线. */
	public static final int LINE_TYPE_BROKEN_DOTTED_LINE = 6;
	/** 线形是折双点线. */
	public static final int LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE = 7;
	/** 线形是实线的双线. */
	public static final int LINE_TYPE_DOUBLE_SOLID_LINE = 8;
	/** 没有线 */
	public static final int LINE_TYPE_NOTHING = 0;

	//////////////////////////////////////////////////////////////////////////
	// for border///////////////////////////////////////////////////////////

	/** 框线是细实线. */
	public static final int BORDER_TYPE_SMALL_SOLID_LINE = 9;
	/** 框线是中等的实线. */
	public static final int BORDER_TYPE_MIDDLE_SOLID_LINE = 10;
	/** 框线是粗实线. */
	public static final int BORDER_TYPE_BIG_SOLID_LINE = 11;
	/** 框线是双线. */
	public static final int BORDER_TYPE_DOUBLE_SOLID_LINE = 12;
	/** 框线画成矩形 */
	public static final int BORDER_TYPE_SOLID_RECT_LINE = 13;
	/** 没有框线 */
	public static final int BORDER_TYPE_NOTHING = 0;

    //////////////////////////////// for timescale ////////////////////////////////
	/** 第一行是年. */
	public static final int TIMESCALE_TYPE_Y   	   = 1;
	/** 第一行是年，第二行是月. */
	public static final int TIMESCALE_TYPE_YM      = 2;
	/** 第一行是年/月. */
	public static final int TIMESCALE_TYPE_Y_M     = 3;
	/** 第一行是年，第二行是月，第三行是日. */
	public static final int TIMESCALE_TYPE_YMD     = 4;
	/** 第一行是年/月，第二行是日. */
	public static final int TIMESCALE_TYPE_Y_MD    = 5;
	/** 第一行是年，第二行是月/日. */
	public static final int TIMESCALE_TYPE_YM_D    = 6;
	/** 第一行是年/月/日. */
	public static final int TIMESCALE_TYPE_Y_M_D   = 7;
	/** 第一行是年，第二行是月，第三行是日，第四行是时. */
	public static final int TIMESCALE_TYPE_YMDT    = 8;
	/** 第一行是年/月，第二行是日，第三行是时. */
	public static final int TIMESCALE_TYPE_Y_MDT   = 9;
	/** 第一行是年，第二行是月/日，第三行是时. */
	public static final int TIMESCALE_TYPE_YM_DT   = 10;
	/** 第一行是年，第二行是月，第三行是日/时. */
	public static final int TIMESCALE_TYPE_YMD_T   = 11;
	/** 第一行是年/月，第二行是日/时. */
	public static final int TIMESCALE_TYPE_Y_MD_T  = 12;
	/** 第一行是年/月/日，第二行是时. */
	public static final int TIMESCALE_TYPE_Y_M_DT  = 13;
	/** 第一行是年，第二行是月/日/时. */
	public static final int TIMESCALE_TYPE_YM_D_T  = 14;
	/** 第一行是年/月/日/时. */
	public static final int TIMESCALE_TYPE_Y_M_D_T = 15;
	/** 第一行是月. */
	public static final int TIMESCALE_TYPE_M   	   = 16;
	/** 第一行是月，第二行是日. */
	public static final int TIMESCALE_TYPE_MD      = 17;
	/** 第一行是月/日. */
	public static final int TIMESCALE_TYPE_M_D     = 18;
	/** 第一行是月，第二行是日，第三行是时. */
	public static final int TIMESCALE_TYPE_MDT     = 19;
	/** 第一行是月/日，第二行是时. */
	public static final int TIMESCALE_TYPE_M_DT    = 20;
	/** 第一行是月，第二行是日/时. */
	public static final int TIMESCALE_TYPE_MD_T    = 21;
	/** 第一行是月/日/时. */
	public static final int TIMESCALE_TYPE_M_D_T   = 22;
	/** 第一行是日. */
	public static final int TIMESCALE_TYPE_D   	   = 23;
	/** 第一行是日，第二行是时. */
	public static final int TIMESCALE_TYPE_DT      = 24;
	/** 第一行是日/时. */
	public static final int TIMESCALE_TYPE_D_T     = 25;
	/** 第一行是时. */
	public static final int TIMESCALE_TYPE_T       = 26;
	/** 第一行是分. */
	public static final int TIMESCALE_TYPE_MIN     = 27;
	/** 第一行是时，第二行是分. */
	public static final int TIMESCALE_TYPE_T_M     = 28;
	/** 第一行是时:分. */
	public static final int TIMESCALE_TYPE_TM      = 29;
	/** 第一行是年/月/日，第二行是时:分. */
	public static final int TIMESCALE_TYPE_Y_M_DTM = 30;
	/** 第一行是年/月/日，第二行是时:分. */
	public static final int TIMESCALE_TYPE_Y_M_DT2 = 31;

	//////////////////////////////////////////////////////////////////////////
	// for image type
	public static final int IMAGE_TYPE_JPEG = 1;
	/**
	 * Both servlets compare the chart's getImageType() against these two values: JPEG selects the
	 * JPEG codec and PNG selects the JAI PNG encoder.
	 */
	public static final int IMAGE_TYPE_PNG = 2;

    //////////////////////////////// for section ////////////////////////////////
	/** Section类别是全体. */
    public static final int SECTION_ALL       = 0;
    /** Section类别是左上. */
    public static final int SECTION_CORNERHEAD  = 1;
    /** Section类别是左中. */
    public static final int SECTION_ROWHEAD = 2;
    /** Section类别是中上. */
    public static final int SECTION_COLHEAD  = 3;
    /** Section类别是中央. */
    public static final int SECTION_DATATABLE = 4;

	/**
	 * <p>Description: 各Timescale类型的行数</p>
	 */
	private static final int[] timescaleRowCount =

	{
	    1,2,1,3,2,2,1,4,3,3,3,2,2,2,1,1,2,1,3,2,2,1,1,2,1,1,1,2,1,2,2
	};



	/**
	 * <p>Description: Timescale类型的1,2,3,4行属于什么类型</p>
	 */
	private static final int[][] timescaleLineUnit =
	{
	        {Calendar.YEAR,0,0,0},
	        {Calendar.YEAR,Calendar.MONTH,0,0},
	        {Calendar.MONTH,0,0,0},
	        {Calendar.YEAR,Calendar.MONTH,Calendar.DATE,0},
	        {Calendar.MONTH,Calendar.DATE,0,0},
	        {Calendar.YEAR,Calendar.DATE,0,0},
	        {Calendar.DATE,0,0,0},
	        {Calendar.YEAR,Calendar.MONTH,Calendar.DATE,Calendar.HOUR_OF_DAY},
	        {Calendar.MONTH,Calendar.DATE,Calendar.HOUR_OF_DAY,0},
	        {Calendar.YEAR,Calendar.DATE,Calendar.HOUR_OF_DAY,0},
	        {Calendar.YEAR,Calendar.MONTH,Calendar.HOUR_OF_DAY,0},
	        {Calendar.MONTH,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.DATE,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.YEAR,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.HOUR_OF_DAY,0,0,0},
	        {Calendar.MONTH,0,0,0},
	        {Calendar.MONTH,Calendar.DATE,0,0},
	        {Calendar.DATE,0,0,0},
	        {Calendar.MONTH,Calendar.DATE,Calendar.HOUR_OF_DAY,0},
	        {Calendar.DATE,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.MONTH,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.HOUR_OF_DAY,0,0,0},
	        {Calendar.DATE,0,0,0},
	        {Calendar.DATE,Calendar.HOUR_OF_DAY,0,0},
	        {Calendar.HOUR_OF_DAY,0,0,0},
	        {Calendar.HOUR_OF_DAY,0,0,0},
	        {Calendar.MINUTE,0,0,0},
	        {Calendar.HOUR_OF_DAY,Calendar.MINUTE,0,0},
	        {Calendar.MINUTE,0,0,0},
	        {Calendar.DATE,Calendar.MINUTE,0,0},
	        {Calendar.DATE,Calendar.HOUR_OF_DAY,0,0}
	};

	/**
	 * <p>Description: Timescale类型的1,2,3,4行是什么形式的表示</p>
	 */
	private static final String[][] timescaleLineTitleUnits =
	{
	        {"1","0","0","0"},
	        {"1","2","0","0"},
	        {"1/2","0","0","0"},
	        {"1","2","5","0","0"},
	        {"1/2","5","0","0"},
	        {"1","2/5","0","0"},
	        {"1/2/5","0","0","0"},
	        {"1","2","5","11"},
	        {"1/2","5","11","0"},
	        {"1","2/5","11","0"},
	        {"1","2","5/11","0"},
	        {"1/2","5/11","0","0"},
	        {"1/2/5","11","0","0"},
	        {"1","2/5/11","0","0"},
	        {"1/2/5/11","0","0","0"},
	        {"2","0","0","0"},
	        {"2","5","0","0"},
	        {"2/5","0","0","0"},
	        {"2","5","11","0"},
	        {"2/5","11","0","0"},
	        {"2","5/11","0","0"},
	        {"2/5/11","0","0","0"},
	        {"5","0","0","0"},
	        {"5","11","0","0"},
	        {"5/11","0","0","0"},
	        {"11","0","0","0"},
	        {"12","0","0","0"},
	        {"11","12","0","0"},
	        {"11:12","0","0","0"},
	        {"1/2/5","11:12","0","0"},
	        {"1/2/5","11:12","0","0"}
	};

	/**
	 * <p>Description: TimeScaleの行数を返します。</p>
	 * @param    type  TimeScaleのタイプ
	 * @return   int 行数
	 */
	static int getTimeScaleRowCount(int type)
	{

	    // Out-of-range types yield 0 rather than an array index error; for example, type 8
	    // (TIMESCALE_TYPE_YMDT) gives timescaleRowCount[7] = 4.
	    if(type < Common.TIMESCALE_TYPE_Y ||type > Common.TIMESCALE_TYPE_Y_M_DT2)
        {
            return 0;
        }

        return timescaleRowCount[type - 1];

	}

	/**
	 * <p>Description: Timescaleの最小単位を返します。</p>
	 * @param    type  TimeScaleのタイプ
	 * @return   int 単位
	 */
	static int getTimeScaleUnit(int type)
	{

        // The row count is fetched before the range check; for an invalid type it is 0, but the
        // check below returns before that 0 is used as an index.
        int maxLineNo = Common.getTimeScaleRowCount(type);

	    if(type < Common.TIMESCALE_TYPE_Y ||type > Common.TIMESCALE_TYPE_Y_M_DT2)
        {
            return 0;
        }

        // The last used row holds the finest unit. For example, type 2 has 2 rows, so the result
        // is timescaleLineUnit[1][1] = Calendar.MONTH.
        return timescaleLineUnit[type - 1][maxLineNo - 1];

	}

	/**
	 * <p>Description: 指定したタイプ、行数のTimeScaleの単位を返します。</p>
	 * @param    type  TimeScaleのタイプ
	 * @param    lineNo 行番号
	 * @return   int 単位
	 */
	static int getTimeScaleLineUnit(int type,int lineNo)
	{

	    if(type < Common.TIMESCALE_TYPE_Y ||type > Common.TIMESCALE_TYPE_Y_M_DT2)
        {
            return 0;
        }

        // Each table row has four slots, so only line numbers 1 to 4 are accepted; slots past the
        // type's row count hold 0, and that 0 is what is returned for them.
        if(lineNo < 1 || lineNo  > 4)
        {
            return 0;
        }

        return timescaleLineUnit[type - 1][lineNo - 1];

	}


	/**
	 * <p>Description: TimeScaleのタイトル表示を返します。</p>
	 * @param    date  当前位置的Calendar对象
	 * @param    type  TimeScaleのタイプ
	 * @param    lineNo 行数
	 * @param    isTimeScaleShow 単位表示するか否か
	 * @return   String 表示字符
	 */
	static String getTimeScaleCellTitle(
	        Calendar date,
	        int type,
	        int lineNo,
	        boolean isTimeScaleShow)
	{

        // An out-of-range type or lineNo indexes past the table, and a null date fails on get; the
        // catch below turns both into an empty title.
        try
        {

            //获取此单元格的String
            String units = timescaleLineTitleUnits[type - 1][lineNo - 1];


    	    String titleString = "";
    	    boolean isColon = false;
    	    StringTokenizer unitsToken = null;
    	    // A pattern containing ":" is split on the colon and marks a time-of-day label; any
    	    // other pattern is split on "/".
    	    if(units.indexOf(":") >= 0)
    	    {
        	    isColon = true;
        	    unitsToken = new StringTokenizer(units,":");
    	    }
    	    else
    	    {
        	    unitsToken = new StringTokenizer(units,"/");
    	    }
    	    int unit = 0;
    	    while(unitsToken.hasMoreTokens())
    	    {
        	    // Each token is used directly as a Calendar field number for date.get; a "0" token
        	    // marks an unused row and adds nothing.
        	    unit = Integer.parseInt(unitsToken.nextToken());

                if(unit != 0)
                {

             	    //如果没有单位标记＆非第一个，则加入/
            	    if(!isTimeScaleShow && titleString.length() != 0 && !isColon)
            	    {
            		    titleString += "/";
            	    }

            	    //加入日期
            	    if(unit == Calendar.MONTH)
            	    {
            		    // Calendar months are zero-based, so one is added; a MONTH field of 0 is
            		    // shown as "1".
            		    titleString += (date.get(unit) + 1);
            	    }
            	    else if((unit == Calendar.MINUTE) && isColon)
            	    {
            		    // In a colon pattern the minute follows the hour with ":" and a two-digit
            		    // pad. For example, pattern "11:12" with hour 9 and minute 5 yields
            		    // "9:05".
            		    titleString += ":" + Common.decorateMinute(Integer.toString(date.get(unit)));
            	    }
            	    else
            	    {
            		    titleString += date.get(unit);
            	    }

            	    //加入日期单位
            	    if(isTimeScaleShow)
            	    {
            		    switch(unit)
            		    {
                		    case Calendar.YEAR:
                		        titleString += "年";
                		    break;

                		    case Calendar.MONTH:
                		        titleString += "月";
                		    break;

                		    case Calendar.DATE:
                		        titleString += "日";
                		    break;

                		    case Calendar.HOUR_OF_DAY:
                		        // Colon patterns get no 時 or 分 suffix, so "9:05" stays "9:05" even
                		        // when isTimeScaleShow is true.
                		        if(!isColon)
                		        {
                    		        titleString += "時";
                		        }
                		    break;

                		    case Calendar.MINUTE:
                		        if(!isColon)
                		        {
                    		        titleString += "分";
                		        }
                		    break;
            		    }
            	    }
                }

    	    }
            return titleString;
        }
        catch(Exception e)
        {
            return "";
        }

	}


	/**
	 * <p>Description: 获得date1到date2的差分;
	 * 如果unit是年的话指定temp为通过年，月，日的差分除以一年的日数;
	 * 如果unit是月的话指定temp为通过月，日，时的差分除以一个月的时数;
	 * 如果unit是日，时，分的话指定temp为通过日，时，分的差分</p>
	 * @param    startDate  开始日
	 * @param    endDate    结束日
	 * @param    unit 单位
	 * @return   float 时间周期差
	 */
	static float getDatesDifference(Calendar startDate,Calendar endDate,int unit)
	{
		// A null endpoint yields a zero span instead of an exception.
		if(startDate == null || endDate == null)
		{
			return 0;
		}

	    if(unit == Calendar.YEAR)
	    {
	        // Field differences are summed as fractions and may be negative individually. For
	        // example, a year difference of 2, a month difference of 3 and a day difference of 10
	        // give 2 + 3/12 + 10/365 ≈ 2.277.
	        return endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR)
		    	  +  ((float)endDate.get(Calendar.MONTH) - (float)startDate.get(Calendar.MONTH)) / 12
		    	  +  ((float)endDate.get(Calendar.DATE) - (float)startDate.get(Calendar.DATE)) / 365;
	    }
	    else if(unit == Calendar.MONTH)
	    {
	        // Here the year difference counts 12 each, the day difference is divided by 31, and
	        // the hour difference by 720. For example, a year difference of 1, a month difference
	        // of -2 and a day difference of 15 give 12 - 2 + 15/31 ≈ 10.48.
	        return ((float)endDate.get(Calendar.YEAR) - (float)startDate.get(Calendar.YEAR)) * 12
		    	   + ((float)endDate.get(Calendar.MONTH) - (float)startDate.get(Calendar.MONTH))
		    	   + ((float)endDate.get(Calendar.DATE) - (float)startDate.get(Calendar.DATE)) / 31
		    	   + ((float)endDate.get(Calendar.HOUR_OF_DAY) - (float)startDate.get(Calendar.HOUR_OF_DAY)) / (30 * 24);
	    }
	    else if(unit == Calendar.DATE || unit == Calendar.HOUR_OF_DAY || unit == Calendar.MINUTE)
	    {
	        // Day, hour and minute spans come from the absolute millisecond times, so field
	        // boundaries do not matter; for example, a 36-hour gap is 1.5 days.
	        Date date1 = startDate.getTime();
	        Date date2 = endDate.getTime();
	        long timeMsec = date1.getTime();
	        long timeMsec2 = date2.getTime();
	        double hourTemp1 = (double)timeMsec / 3600000d;
	        double hourTemp2 = (double)timeMsec2 / 3600000d;
	        double dayTemp1 = hourTemp1 / 24d;
	        double dayTemp2 = hourTemp2 / 24d;

        	if(unit == Calendar.DATE)
        	{
        	    return (float)(dayTemp2 - dayTemp1);
        	}
        	else if(unit == Calendar.HOUR_OF_DAY)
        	{
        	    return (float)(hourTemp2 - hourTemp1);
        	}
        	else if(unit == Calendar.MINUTE)
        	{
        	    double minTemp1 = (double)timeMsec / 60000d;
        	    double minTemp2 = (double)timeMsec2 / 60000d;
        	    return (float)(minTemp2 - minTemp1);
        	}
	    }
	    // Any unit other than YEAR, MONTH, DATE, HOUR_OF_DAY or MINUTE gives 0.
	    return 0;
	}



	/**
	 * <p>Description: 指定した引数により、対応した相対位置を返します。</p>
	 * @param    type  分岐値
	 * @return   float[] 相対位置
	 */
	static float[] getRelativeCoordinate(int type)
	{

	    // Index 0 is the horizontal fraction and index 1 the vertical; an unknown alignment code
	    // keeps the centre value {0.5, 0.5}.
	    float[] temp = {0.5f,0.5f};

	    switch(type)
	    {
    	    case Common.ALIGN_TYPE_LEFT_TOP:
    	        temp[0] = 0;
    	        temp[1] = 0;
    	    break;

    	    case Common.ALIGN_TYPE_MIDDLE_TOP:
    	        temp[0] = 0.5f;
    	        temp[1] = 0;
    	    break;

    	    case Common.ALIGN_TYPE_RIGHT_TOP:
    	        temp[0] = 1;
    	        temp[1] = 0f;
    	    break;

    	    case Common.ALIGN_TYPE_LEFT_MIDDLE:
    	        temp[0] = 0;
    	        temp[1] = 0.5f;
    	    break;

    	    case Common.ALIGN_TYPE_MIDDLE_MIDDLE:
    	        temp[0] = 0.5f;
    	        temp[1] = 0.5f;
    	    break;

    	    case Common.ALIGN_TYPE_RIGHT_MIDDLE:
    	        temp[0] = 1;
    	        temp[1] = 0.5f;
    	    break;

    	    case Common.ALIGN_TYPE_LEFT_DOWN:
    	        temp[0] = 0;
    	        temp[1] = 1;
    	    break;

    	    case Common.ALIGN_TYPE_MIDDLE_DOWN:
    	        temp[0] = 0.5f;
    	        temp[1] = 1;
    	    break;

    	    // Right-bottom alignment maps to {1, 1}, the far corner of the box.
    	    case Common.ALIGN_TYPE_RIGHT_DOWN:
    	        temp[0] = 1;
    	        temp[1] = 1;
    	    break;
	    }

	    return temp;

	}

	/**
	 * <p>Description: 单位是分的时候, 从"3"->"03", 其他直接原样返回</p>
	 * @param	min 分字符串
	 * @return	00-59
	 */
	static String decorateMinute(String min){
		// A null minute string passes through as null.
		if(min == null){
			return null;
		}else if(min.length() == 1){
			// Only one-digit values are padded, so "3" becomes "03" while "45" is returned
			// unchanged.
			min = "0" + min;
		}
		return min;
	}
}

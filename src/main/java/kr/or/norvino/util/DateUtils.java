package kr.or.norvino.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
	
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
    public static final SimpleDateFormat 	dateFormat 	= new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);

	public static final SimpleDateFormat 	dateFormat2 	= new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
	public static final SimpleDateFormat 	dateFormat3 	= new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
	public static final SimpleDateFormat 	dateFormat4 	= new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);

    public static final String LONG_DATE_FORMAT = "yyyy-MM-dd";
	public static final String LONG_DATE_FORMAT2 = "yyyy년 MM월 dd일";
	public static final String LONG_DATE_FORMAT3 = "yyyyMMdd";
	
	/**
	 * 문자열 타입으로된 날짜정보를 Date 형식으로 변환하여 리턴한다.
	 * 
	 * 날짜 포맷에 대한 상수는 이 파일에 ...._FORMAT 이라는 이름으로 정의 되어 있다.
	 * 
	 * @param inputDate
	 * @param format
	 * @return
	 */
	public static Date stringToDate(String inputDate, String format) {
		   // Returns null instead of throwing when inputDate is null or does not match format.
		   SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(format, Locale.KOREA);
	        
	        Date date = null;
	        
	        try {
	        	//Strict mode so that invalid dates (ex: 2007/07/32) fail to parse
	        	localSimpleDateFormat.setLenient(false);   
		        date = localSimpleDateFormat.parse(inputDate);
	        } catch(Exception localException){}
	          
	        return date;
	}
	
	/**
	 * Date 형식의 날짜정보를 문자열 타입으로 변환하여 리턴한다.
	 * 
	 * 날짜 포맷에 대한 상수는 이 파일에 ...._FORMAT 이라는 이름으로 정의 되어 있다.
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String dateToString(Date date, String format) { 
		
		 // An invalid pattern throws here, outside the try. A null date yields "".
		 SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(format, Locale.KOREA);
	     
		 String rtnVal = "";
		 
		 try {
			 rtnVal = localSimpleDateFormat.format(date);
	     }catch(Exception localException){}
		 
	     return rtnVal;	 

	}
				

	  
	 /**
	  * 시스템 날짜를 가져온다
	 * @param format
	 * @return
	 */
	public static String getCurrDate(String format) { 
        return dateToString(new Date() , format); 
    } 
	 
	 /**
	  * 현재날짜에서 요청한 날짜만큼 더하기한다.
	 * @param format
	 * @param iSum
	 * @return
	 */
	public static String getDateSub(String format, int iSum) {
	        
	        Calendar calendar = Calendar.getInstance();
	        // A negative iSum moves backwards, e.g. -7 gives a week ago.
	        calendar.add(Calendar.DATE, iSum);
	        
	        return dateToString(calendar.getTime(), format);
	    }
	 
	/**
	 * 현재 날짜에서 1달 전 날짜를 구한다.
	 * @param format
	 * @return
	 */
	public static String getAMonthAgo(String format) {
        
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day: March 31 becomes Feb 28 or 29.
        calendar.add( Calendar.MONTH , -1) ;
        return dateToString(calendar.getTime(), format);
    }
	 
    /**
     * 해당 년월의 day를 구한다.
	 * @param year 년
	 * @param month 월
	 * @return
	 */
    public static int getDaysOfMonth(int year, int month)
	{
		Calendar localCalendar = Calendar.getInstance();
		// Month is 1-based here. The day is set to 1 so today's day cannot roll the date into the
		// next month: 31 on February would land in March. Example: (2024, 2) gives 29.
		localCalendar.set(year, month - 1, 1);
		return localCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 현재 년 월 기준한 6 개월 전 년월 구하기 
	 * @param format
	 * @return
	 */
	public static String getSixMonth(String format){
		
		Calendar localCalendar = Calendar.getInstance();
		// A negative month rolls back into the previous year. In March (MONTH 2), 2 - 6 = -4,
		// which gives September 1 of last year.
		localCalendar.set(localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH)-6, 1);
		
		return dateToString(localCalendar.getTime(), format);
	}
	/**
	 * 연,월로 날짜를 구한다.
	 * @param format
	 * @param month
	 * @return
	 */
	
	public static String getMonthSub(String format, int month){
		Calendar localCalendar = Calendar.getInstance();
		
		// Month is passed straight to Calendar, so it is 0-based and 12 rolls over to January of
		// next year. The day is always 1.
		localCalendar.set(localCalendar.get(Calendar.YEAR), month, 1);
		return dateToString(localCalendar.getTime(), format);
	}
			
	/**
	 * 두 월의 차이를 계산 한다.
	 * @param fmDate ( 1900.1.1)
	 * @param toDate ( 1900.12.1) 
	 * @return 월 차이 
	 */
	
	 public static String diffMonth(Date fmDate, Date toDate) {
		 
		 Calendar cal1= new GregorianCalendar();
		 cal1.setTime(fmDate );
		        
		 Calendar cal2= new GregorianCalendar();
		 cal2.setTime(toDate ); 
		        
		 int oldMonth, curMonth = 0 ; 
		 int iDiff = 0 ;
		        
		 oldMonth = cal1.get(Calendar.MONTH) + 1; 
		 curMonth = cal2.get(Calendar.MONTH) + 1;
		 
		 iDiff = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR) ;

		  int day1 = cal2.get(Calendar.DATE); 
		  int day2 = cal1.get(Calendar.DATE);
		  // Days are ignored, so Jan 31 to Feb 1 counts as 1. Example: 2023-11 to 2024-02 gives
		  // 1*12 + 2 - 11 = 3. The result is negative when toDate is earlier.
		  int iMonth = iDiff *12+ curMonth - oldMonth ; // 월 차이 계산하는 부분
		  
		  return Integer.toString(iMonth);
	    }
	 
	 public static String monthToYearMonth(int month){
			
			// 14 gives "1년2개월", and 24 gives "2년".
			int year = (int)Math.floor(month / 12);
			int monthPart= month % 12;
			
			if(monthPart > 0)
				return year + "년" + monthPart+ "개월";
			else
				return year + "년" ;
		}
	 
	 public static String getConvertMonth(String month){
		 // Expects an unpadded number: "5" becomes "05", but "05" becomes "005". Non-numeric text
		 // throws NumberFormatException.
		 if(Integer.parseInt(month) < 10)
			 return  "0" + month;
		 else
			 return month; 
	 }
	 
	 public static String getConvertDay(String day){
		 if(Integer.parseInt(day) < 10)
			 return  "0" + day;
		 else
			 return day; 
	 }
	 
	 /**
	  * 두개의 날짜를 비교해서 날짜 차이를 알려준다. 
	  * 
	 * @param basicDate
	 * @param nowDate
	 * @return
	 */
	public static String dateDiff(String basicDate, String nowDate) {
		 long diffDays = 0;
	  try {
	   // 두 날짜를 파싱한다. 
	   
	   Date beginDate = dateFormat.parse(basicDate);
	   Date endDate = dateFormat.parse(nowDate);
	   // 두 날짜 사이의 시간 차이(ms)를 하루 동안의 ms(24시*60분*60초*1000밀리초) 나눈다. 

	   long diff = beginDate.getTime() - endDate.getTime();
	   // 86,400,000 ms per day. The division truncates to whole days, and abs makes the order of
	   // arguments irrelevant. Both inputs must match yyyy-MM-dd. On a parse failure "0" is
	   // returned.
	   diffDays = diff / (24 * 60 * 60 * 1000);
	   diffDays = Math.abs(diffDays);
	   
	   System.out.println("두 날짜의 날짜 차이: "+ diffDays);
	  } catch (ParseException e) {
	   e.printStackTrace();
	 }
	  
	  return String.valueOf(diffDays); 
	 }
	 
	/**
	 * 기준 날짜로 제한 날짜를 구한다.
	 *
	 * @param format
	 * @param iSum
	 * @return
	 */
	public static String getLimitDate(String basicDate, String format, int iSum) {

		Calendar calendar = Calendar.getInstance();
		try {
			// basicDate must be yyyy-MM-dd. If it fails to parse, today's date is returned without
			// the offset.
			Date beginDate = dateFormat.parse(basicDate);
			calendar.setTime(beginDate);
			calendar.add(Calendar.DATE, iSum);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return dateToString(calendar.getTime(), format);
	}

	/**
	 * 시스템 연도를 가져온다
	 *
	 * @return
	 */
	public static String getCurrYear() {
		Calendar calendar = Calendar.getInstance();

		return String.valueOf(calendar.get(Calendar.YEAR));
	}

	/**
	 * 시스템 월을 가져온다
	 *
	 * @return
	 */
	public static String getCurrMonth() {
		Calendar calendar = Calendar.getInstance();

		// Calendar.MONTH is 0-based. The result is not zero-padded: "3", not "03".
		return String.valueOf(calendar.get(Calendar.MONTH)+1);
	}

	/**
	 * 시스템 월의 마지막 날짜를 가져온다.
	 *
	 * @return
	 */
	public static String getLastDay() {
		Calendar calendar = Calendar.getInstance();

		return String.valueOf(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/**
	 * @param date
	 * @return
	 */
	public static String getBeforeMonth(String date, int plusMonth) {
		Calendar calendar = Calendar.getInstance();
		try {
			// Unlike the other helpers, a parse failure here throws. The day clamps: 20240131 plus
			// 1 gives 20240229.
			calendar.setTime(DateUtils.dateFormat3.parse(date));
			calendar.add(Calendar.MONTH, plusMonth);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
		return dateToString(calendar.getTime(), LONG_DATE_FORMAT3);
	}


}//End of DateUtils.class

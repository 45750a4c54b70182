/*
 * Holds the length of one day in milliseconds; 24*60*60*1000 is 86,400,000, which fits in int
 * before it is widened to long.
 */
package unnamed;

public class TimeConstants {
	
	public static long oneDayMillis = 24 * 60 * 60 * 1000;//一天的毫秒数
	
}

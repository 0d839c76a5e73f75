/*
 * Converts between date values and the text layouts used by several storage and display layers,
 * and does calendar arithmetic and comparison on java.util.Date values. Formatting and parsing go
 * through the shared SimpleDateFormat constants, and each call works on a clone, so these methods
 * never change the shared instances. The AS400, SAP and short-date helpers work differently: they
 * cut fixed character positions out of the input. They therefore depend on the exact length and
 * layout of that input. Comparisons and additions build a default-zone Calendar on each call, so
 * results follow the JVM's default time zone.
 */
package com.cylemex.common.utilities;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Manages operations on java.util.Date, java.sql.Date and java.sql.Timestamp.
 */
public class DateUtils {

    /** Number of milliseconds in a second. */
    public static final int MILLISECONDS_IN_SECOND = 1000;

    /** Number of milliseconds in a minute. */
    public static final int MILLISECONDS_IN_MINUTE = MILLISECONDS_IN_SECOND * 60;

    /** Number of milliseconds in an hour. */
    public static final int MILLISECONDS_IN_HOUR = MILLISECONDS_IN_MINUTE * 60;

    /** Number of milliseconds in a day. */
    public static final int MILLISECONDS_IN_DAY = MILLISECONDS_IN_HOUR * 24;

    /**
     * Date format with only date, in European flavor. The formats below are shared by all
     * threads, so the methods of this class format and parse with a clone of each.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    /** Date format with only date, in ISO format. */
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /** Date format with date and time. */
    public static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("dd-MM-yyyy, HH:mm:ss");

    /** Date format with date and time, as used by SQL Server. */
    public static final SimpleDateFormat SQLSERVER_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A dash separates date from hour, dots separate the time fields, and a three-digit
     * millisecond field ends the pattern; getFormattedDB2Timestamp reads this format.
     */
    public static final SimpleDateFormat DB2_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS");

    /** Date format with only date, in European flavor. */
    public static final SimpleDateFormat WEB_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Six digits with no separators, parsed by getShortDateFromWebString;
     * getWebDateFromShortDateString cuts the same layout by position instead.
     */
    public static final SimpleDateFormat SHORT_DATE = new SimpleDateFormat("ddMMyy");

    /** Date format with only date, year first, for SQL queries. */
    public static final SimpleDateFormat SQL_QRY_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Get the current time stamp.
     *
     * @return Current time stamp
     */
    public static Timestamp getCurrentTimestamp() {
        return new Timestamp(Calendar.getInstance().getTimeInMillis());
    }


    /**
     * Timestamp extends java.util.Date, so the pattern prints only the millisecond part of
     * getTime(); any finer nanosecond value held by the Timestamp does not appear.
     */
    public static String getFormattedDB2Timestamp(Timestamp dateToFormat) {
        return getDateAsString(dateToFormat, DB2_TIMESTAMP_FORMAT);
    }

    /**
     * Same route as the DB2 variant but without milliseconds, so two timestamps within the same
     * second format identically.
     */
    public static String getFormattedSQLServerTimestamp(Timestamp dateToFormat) {
        return getDateAsString(dateToFormat, SQLSERVER_TIMESTAMP_FORMAT);
    }


    /**
     * Get the current date.
     *
     * @return Current date
     */
    public static Date getCurrentDate() {
        // A java.sql.Date built from raw milliseconds keeps the time of day inside its value; only
        // its toString hides it.
        return new Date((new java.util.Date()).getTime());
    }


    /**
     * Reorders a delimited day-month-year string into month-day-year. With delimiter "-" and
     * newDelimiter "/", DD-MM-YYYY becomes MM/DD/YYYY.
     */
    public static String convertDateToUSAFormat(String aDate, String delimiter, String newDelimiter) {

        // Every character of delimiter counts as a separator and empty tokens are skipped. Fewer
        // than three tokens makes nextToken throw NoSuchElementException, and tokens after the
        // third are ignored.
        StringTokenizer st = new StringTokenizer(aDate, delimiter);         // DD, MM, YYYY
        String day = st.nextToken();
        String month = st.nextToken();
        String year = st.nextToken();
        StringBuffer buf = new StringBuffer(month);                  // MM, DD, YYYY
        buf.append(newDelimiter).append(day).append(newDelimiter).append(year);
        return buf.toString();
    }



    /**
     * Compares thisDate to thatDate where thisDate and thatDate compare in
     * accordance with the following rules:
     *   - the year, month and day within the dates are compared
     *   - the time part of the date is ignored
     *
     * @return -1 if thisDate is before thatDate
     * @return 0  if thisDate and thatDate are on the same date, but the time is not taken into consideration
     * @return +1 if thisDate is after thatDate
     */
    public static int compareToDDMMYYYY(java.util.Date thisDate, java.util.Date thatDate) {
        int BEFORE = -1;
        int EQUALS = 0;
        int AFTER = 1;

        // java.util.Date uses -1, 0 and +1 to indicate the comparison result
        Calendar thisCal = new GregorianCalendar();
        // GregorianCalendar uses the default time zone, so two instants can fall on different
        // calendar days depending on the JVM zone.
        thisCal.setTime(thisDate);
        Calendar thatCal = new GregorianCalendar();
        thatCal.setTime(thatDate);

        // Fields are checked from most to least significant and the first difference decides;
        // time-of-day fields are never read.
        if (thisCal.get(Calendar.YEAR) < thatCal.get(Calendar.YEAR)) return BEFORE;
        if (thisCal.get(Calendar.YEAR) > thatCal.get(Calendar.YEAR)) return AFTER;

        if (thisCal.get(Calendar.MONTH) < thatCal.get(Calendar.MONTH)) return BEFORE;
        if (thisCal.get(Calendar.MONTH) > thatCal.get(Calendar.MONTH)) return AFTER;

        if (thisCal.get(Calendar.DATE) < thatCal.get(Calendar.DATE)) return BEFORE;
        if (thisCal.get(Calendar.DATE) > thatCal.get(Calendar.DATE)) return AFTER;

        return EQUALS;
    }

  /**
   * Compares thisDate to thatDate where thisDate and thatDate compare in
   * accordance with the following rules:
   *   - the year, month of the dates are compared
   *
   * @return -1 if thisDate is before thatDate
   * @return 0  if thisDate and thatDate are in the same month and year
   * @return +1 if thisDate is after thatDate
   */
    public static int compareToMMYYYY(java.util.Date thisDate, java.util.Date thatDate) {
        int BEFORE = -1;
        int EQUALS = 0;
        int AFTER = 1;

        // java.util.Date uses -1, 0 and +1 to indicate the comparison result
        Calendar thisCal = new GregorianCalendar();
        thisCal.setTime(thisDate);
        Calendar thatCal = new GregorianCalendar();
        thatCal.setTime(thatDate);

        if (thisCal.get(Calendar.YEAR) < thatCal.get(Calendar.YEAR)) return BEFORE;
        if (thisCal.get(Calendar.YEAR) > thatCal.get(Calendar.YEAR)) return AFTER;

        // Both calendars hold zero-based months, so the order is unaffected; day and time never
        // take part.
        if (thisCal.get(Calendar.MONTH) < thatCal.get(Calendar.MONTH)) return BEFORE;
        if (thisCal.get(Calendar.MONTH) > thatCal.get(Calendar.MONTH)) return AFTER;

        return EQUALS;
    }

    /**
     * aDate is before current date if its day lies before today
     * (the time part is ignored).
     */
    public static boolean isBeforeCurrentDate(java.util.Date aDate) {
        // Today counts as not before, because compareToDDMMYYYY returns 0 for any time on the
        // current day.
        if (compareToDDMMYYYY(aDate, new java.util.Date()) < 0) {
            return true;
        }
        return false;
    }

    /**
     * aDate is before the current month if its month and year lie
     * before the current month and year.
     */
    public static boolean isBeforeCurrentMMYY(java.util.Date aDate) {
        // A date anywhere in the current month, even on its first day, gives false; only earlier
        // months count.
        if (compareToMMYYYY(aDate, new java.util.Date()) < 0) {
            return true;
        }
        return false;
    }


    /**
     * Return d2 - d1 in the unit given by the calendar field
     * (day, hour, minute or second; milliseconds otherwise).
     */
    public static int difference(final int calendarItem, final Date d1, final Date d2) {
        // The divisor stays 1 for any other field, so the result is then in milliseconds.
        int x = 1;
        switch (calendarItem) {
            case Calendar.SECOND:
                x = MILLISECONDS_IN_SECOND;
                break;
            case Calendar.MINUTE:
                x = MILLISECONDS_IN_MINUTE;
                break;
            case Calendar.HOUR_OF_DAY:
                x = MILLISECONDS_IN_HOUR;
                break;
            case Calendar.DAY_OF_MONTH:
                x = MILLISECONDS_IN_DAY;
                break;
        }
        // Integer division truncates toward zero. Dates 90 minutes apart give 1 with HOUR_OF_DAY,
        // and -1 with the arguments swapped. The long quotient is then narrowed to int.
        return (int) ((d2.getTime() - d1.getTime()) / x);
    }

    /**
     * Adds a number of days to a date.
     */
    public static java.util.Date addDaysToDate(java.util.Date date, int offset) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into larger fields, so adding 1 to the last day of a month gives
        // the first of the next month; negative offsets go backwards.
        cal.add(Calendar.DAY_OF_MONTH, offset);

		return cal.getTime();
    }

    /**
     * Get the provided date as a string, using our pre-defined european date format.
     *
     * @param date Date to transform
     * @return The provided date as a string
     */
    public static String getDateAsString(java.util.Date date) {
        return getDateAsString(date, DATE_FORMAT);
    }

    /**
     * Get the provided date as a string, using the provided format.
     *
     * @param date Date to transform
     * @param format Format of the resulting string
     * @return The provided date as a string
     */
    public static String getDateAsString(java.util.Date date, DateFormat format) {
        // Any caller-supplied format is cloned as well, and Timestamp and java.sql.Date arguments
        // arrive here because they extend java.util.Date.
        return ((DateFormat) format.clone()).format(date);
    }

    /**
     * Get the provided date as a ISO (yyyy-MM-dd) string.
     *
     * @param date Date to transform
     * @return The provided date as a ISO (yyyy-MM-dd) string
     */
    public static String getDateAsIsoString(java.util.Date date) {
        return getDateAsString(date, ISO_DATE_FORMAT);
    }

    /**
     * Get a date from a pre-defined date-string format (European).
     *
     * @param date Date in string format
     * @return Date generated from string
     * @throws java.text.ParseException Exception returned due to format error
     */
    public static java.util.Date getDateFromString(String date) throws ParseException {
        // A SimpleDateFormat is lenient by default, so a day such as 32 rolls into the next month
        // instead of failing. Text after a valid date is ignored.
        return ((DateFormat) DATE_FORMAT.clone()).parse(date);
    }

    /**
     * Get a date from a pre-defined date-string format (European).
     *
     * @param date Date in string format
     * @return Date generated from string
     * @throws java.text.ParseException Exception returned due to format error
     */
    public static java.util.Date getDateFromWebString(String date) throws ParseException {
        // Same as getDateFromString, but the input uses slashes, as in DD/MM/YYYY.
        return ((DateFormat) WEB_DATE_FORMAT.clone()).parse(date);
    }

    /**
     * The yy field is resolved against the century start that SimpleDateFormat fixed when
     * SHORT_DATE was built (80 years before, 20 after). This differs from the fixed pivot of 40
     * used by getWebDateFromShortDateString.
     */
    public static java.util.Date getShortDateFromWebString(String date) throws ParseException {
        return ((DateFormat) SHORT_DATE.clone()).parse(date);
    }

    /**
     * Converts a date in the format ddMMyy to dd/MM/yyyy.
     *
     * Two-digit years above 40 are placed in the 1900s, the rest in the 2000s, therefore:
     *   - 41 will be 1941 and
     *   - 38 will be 2038.
     */
    public static String getWebDateFromShortDateString(String date) {

        // Everything from index 4 on is read as the year, so the input must be exactly ddMMyy; a
        // non-numeric tail throws NumberFormatException.
        int shortYear = Integer.parseInt(date.substring(4));
        int longYear = 0;
        // 75 gives 1975, 05 gives 2005, and exactly 40 gives 2040.
        if (shortYear > 40) {
            longYear = 1900 + shortYear;
        } else {
            longYear = 2000 + shortYear;
        }

        // Day and month are copied as text and are not validated.
        return new StringBuffer(date.substring(0, 2)).append("/").append(date.substring(2, 4)).append("/")
                .append(longYear).toString();
    }

/**
  *  Function to convert AS400 dates (CYYMMDD) to dd/mm/yyyy
  */
      public static String convertAS400DateToStringDate(String fmtDate) {
        // The first character is the century digit: 0 gives 19 and 1 gives 20, which becomes the
        // first half of the four-digit year.
        int century = Integer.parseInt(fmtDate.substring(0,1)) + 19;
        // Index 5 onward is the day, 3 to 5 the month, and 1 to 3 the two-digit year, which is
        // appended after the century to give DD/MM/CCYY.
        String newFmtDate = new StringBuffer(fmtDate.substring(5)).append("/").append(fmtDate.substring(3,5)).append("/")
        .append(century).append(fmtDate.substring(1,3)).toString();
        return newFmtDate;
    }

    public static String convertDateToAS400(String date) {
        // Reads dd/MM/yyyy by position: day at 0 to 2, month at 3 to 5, year from 6 on. Any
        // separator characters are accepted.
        int offsetYear = Integer.parseInt(date.substring(6)) - 1900;
        // For 2005 the offset is 105, which forms the CYY prefix that the AS400 readers above
        // decode back to century 20 and year 05.
        String as400Date = new StringBuffer(String.valueOf(offsetYear)).append(date.substring(3,5)).append(date.substring(0,2)).toString();
        return as400Date;
    }

    public static java.util.Date convertAS400DateToUtilDate(String fmtDate) {
        int day = Integer.parseInt(fmtDate.substring(5));
        // Calendar months are zero-based, so MM of 01 becomes 0.
        int month = Integer.parseInt(fmtDate.substring(3,5)) -1;
        int century = Integer.parseInt(fmtDate.substring(0,1)) + 19;
        // Century 20 with YY of 05 gives 2005.
        int year = (century * 100) +  Integer.parseInt(fmtDate.substring(1,3));
        Calendar cal = Calendar.getInstance();
        // set changes only year, month and day, so hour, minute, second and millisecond keep the
        // current time from getInstance(). The lenient calendar rolls day 31 of a 30-day month
        // into the next month.
        cal.set(year, month, day);
        java.util.Date convertedDate = cal.getTime();
        return convertedDate;
    }

    public static java.util.Date convertSapDateToUtilDate(String fmtDate) {
        // Fixed positions: year 0 to 4, month 5 to 7, day from 8 on. Any yyyy-MM-dd string with
        // one-character separators fits.
        int day = Integer.parseInt(fmtDate.substring(8));
        int month = Integer.parseInt(fmtDate.substring(5,7)) -1;
        int year = Integer.parseInt(fmtDate.substring(0,4));
        Calendar cal = Calendar.getInstance();
        // As in the AS400 variant, the time of day stays at the current time.
        cal.set(year, month, day);
        java.util.Date convertedDate = cal.getTime();
        return convertedDate;
    }

/**
  *  Function to convert dates from yyyymmdd  to AS400 format
  */
      public static String convertInternalDateToAS400(String fmtDate) {
        // From yyyymmdd, the year minus 1900 forms the C and YY part (2005 becomes 105), and the
        // mmdd tail is appended unchanged.
        int offsetYear = Integer.parseInt(fmtDate.substring(0,4)) - 1900;
        String newFmtDate = new StringBuffer(String.valueOf(offsetYear)).append(fmtDate.substring(4)).toString();
        return newFmtDate;
    }

    public static String getDateAsSQLQryDateString(java.util.Date date) {
        // Year first with slashes, formatted through the same cloning path as the other formats.
        return getDateAsString(date, SQL_QRY_DATE_FORMAT);
    }

    /**
     * Adds a specified number of months to a given date
     * @param date the date to start from
     * @param months the number of months to add
     * @return the resulting date
     */
    public static java.util.Date addMonthsToDate(java.util.Date date, int months) {
    	Calendar c = Calendar.getInstance();
    	c.setTime(date);
    	
    	// Calendar.add clamps the day to the length of the target month, so day 31 plus one month
    	// into a 30-day month gives day 30.
    	c.add(Calendar.MONTH, months);
    	
    	return c.getTime();
    	
    }
    
    /**
     * Adds a specified number of years to a given date
     * @param date the date to start from
     * @param years the number of years to add
     * @return the resulting date
     */
    public static java.util.Date addYearsToDate(java.util.Date date, int years) {
    	Calendar c = Calendar.getInstance();
    	c.setTime(date);
    	
    	// Adding years to 29 February gives 28 February when the target year is not a leap year.
    	c.add(Calendar.YEAR, years);
    	
    	return c.getTime();    	
    }

}

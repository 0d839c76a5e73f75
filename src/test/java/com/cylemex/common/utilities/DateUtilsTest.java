/*
 * Pins DateUtils' formatting and parsing in its several patterns, its AS400 and SAP conversions,
 * comparisons that ignore the time of day, differences in a chosen unit, and calendar arithmetic.
 * One test runs format-and-parse round trips on four threads at once, to show that the shared
 * formats give correct results when used concurrently.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * The month is a zero-based Calendar constant, and the time is midnight local time.
     */
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTime();
    }

    private static final Date CHRISTMAS = date(2023, Calendar.DECEMBER, 25);

    @Test
    public void formatsDates() {
        // The patterns checked are dd-MM-yyyy, ISO, yyyy/MM/dd, DB2 with dots and milliseconds,
        // and SQL Server.
        assertEquals("25-12-2023", DateUtils.getDateAsString(CHRISTMAS));
        assertEquals("2023-12-25", DateUtils.getDateAsIsoString(CHRISTMAS));
        assertEquals("2023/12/25", DateUtils.getDateAsSQLQryDateString(CHRISTMAS));
        Timestamp ts = new Timestamp(new GregorianCalendar(2023, Calendar.DECEMBER, 25, 10, 30, 5).getTimeInMillis());
        assertEquals("2023-12-25-10.30.05.000", DateUtils.getFormattedDB2Timestamp(ts));
        assertEquals("2023-12-25 10:30:05", DateUtils.getFormattedSQLServerTimestamp(ts));
        // A result of 0 from compareToDDMMYYYY means the same day, so the current date and
        // timestamp are today.
        assertEquals(0, DateUtils.compareToDDMMYYYY(DateUtils.getCurrentDate(), new Date()));
        assertEquals(0, DateUtils.compareToDDMMYYYY(DateUtils.getCurrentTimestamp(), new Date()));
    }

    @Test
    public void parsesDates() throws Exception {
        assertEquals(CHRISTMAS, DateUtils.getDateFromString("25-12-2023"));
        assertEquals(CHRISTMAS, DateUtils.getDateFromWebString("25/12/2023"));
        // A six-digit ddMMyy string is parsed, with 23 read as 2023.
        assertEquals(CHRISTMAS, DateUtils.getShortDateFromWebString("251223"));
    }

    @Test
    public void sharedFormatsServeThreadsAtOnce() throws Exception {
        final List failures = Collections.synchronizedList(new ArrayList());
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            // The offset staggers the dates so the threads parse different values at the same
            // moment. Years run 2000 to 2027 and days 1 to 28, so every date is valid in every
            // month.
            final int offset = t * 7;
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    Date d = date(2000 + (i + offset) % 28, (i + offset) % 12, 1 + (i + offset) % 28);
                    try {
                        // A round trip that comes back with a different date is recorded, and so
                        // is any exception. The list is synchronized because all four threads add
                        // to it.
                        if (!d.equals(DateUtils.getDateFromString(DateUtils.getDateAsString(d)))) failures.add(d);
                    } catch (Exception e) {
                        failures.add(e);
                    }
                }
            });
            threads[t].start();
        }
        for (int t = 0; t < threads.length; t++) threads[t].join();
        assertEquals(0, failures.size());
    }

    @Test(expected = ParseException.class)
    public void badWebDateThrows() throws Exception {
        // ISO text does not fit dd/MM/yyyy, so a ParseException is thrown.
        DateUtils.getDateFromWebString("2023-12-25");
    }

    @Test
    public void shortYearsAbove40AreIn1900s() {
        // A two-digit year above 40 is put in the 1900s (41 becomes 1941), while 38 becomes 2038.
        assertEquals("25/12/1941", DateUtils.getWebDateFromShortDateString("251241"));
        assertEquals("25/12/2038", DateUtils.getWebDateFromShortDateString("251238"));
    }

    @Test
    public void convertsAS400Dates() {
        // AS400 text is a century digit followed by yyMMdd: "1231225" is 2023 and "0991231" is
        // 1999. convertDateToAS400 drops the leading zero, so 1999 gives "991231".
        assertEquals("25/12/2023", DateUtils.convertAS400DateToStringDate("1231225"));
        assertEquals("31/12/1999", DateUtils.convertAS400DateToStringDate("0991231"));
        assertEquals("1231225", DateUtils.convertDateToAS400("25/12/2023"));
        assertEquals("991231", DateUtils.convertDateToAS400("31/12/1999"));
        // The internal yyyyMMdd value 20231225 becomes 1231225.
        assertEquals("1231225", DateUtils.convertInternalDateToAS400("20231225"));
        assertEquals(0, DateUtils.compareToDDMMYYYY(CHRISTMAS, DateUtils.convertAS400DateToUtilDate("1231225")));
        // The date is reordered to month, day, year, and the "/" separator is swapped for "-".
        assertEquals("12-25-2023", DateUtils.convertDateToUSAFormat("25/12/2023", "/", "-"));
    }

    @Test
    public void convertsSapDates() {
        assertEquals(0, DateUtils.compareToDDMMYYYY(date(2024, Calendar.MARCH, 15), DateUtils.convertSapDateToUtilDate("2024-03-15")));
        assertEquals(0, DateUtils.compareToDDMMYYYY(date(1999, Calendar.DECEMBER, 31), DateUtils.convertSapDateToUtilDate("1999-12-31")));
    }

    @Test
    public void comparesDatesIgnoringTime() {
        Date evening = new GregorianCalendar(2023, Calendar.DECEMBER, 25, 23, 0).getTime();
        // 23:00 on the same day compares as 0. An earlier first date gives -1 and a later one
        // gives 1.
        assertEquals(0, DateUtils.compareToDDMMYYYY(CHRISTMAS, evening));
        assertEquals(-1, DateUtils.compareToDDMMYYYY(CHRISTMAS, date(2023, Calendar.DECEMBER, 26)));
        assertEquals(1, DateUtils.compareToDDMMYYYY(CHRISTMAS, date(2023, Calendar.NOVEMBER, 30)));
        // compareToMMYYYY looks only at month and year, so any day in December 2023 compares as 0.
        assertEquals(0, DateUtils.compareToMMYYYY(CHRISTMAS, date(2023, Calendar.DECEMBER, 1)));
        assertEquals(-1, DateUtils.compareToMMYYYY(CHRISTMAS, date(2024, Calendar.JANUARY, 1)));
        assertEquals(1, DateUtils.compareToMMYYYY(CHRISTMAS, date(2022, Calendar.DECEMBER, 31)));
    }

    @Test
    public void comparesWithToday() {
        Date today = new Date();
        // Yesterday counts as before the current date; today does not. Last month counts as before
        // the current month.
        assertTrue(DateUtils.isBeforeCurrentDate(DateUtils.addDaysToDate(today, -1)));
        assertFalse(DateUtils.isBeforeCurrentDate(today));
        assertTrue(DateUtils.isBeforeCurrentMMYY(DateUtils.addMonthsToDate(today, -1)));
        assertFalse(DateUtils.isBeforeCurrentMMYY(today));
    }

    @Test
    public void differenceInTheGivenUnit() {
        java.sql.Date d1 = new java.sql.Date(CHRISTMAS.getTime());
        // d2 lies exactly two days after d1.
        java.sql.Date d2 = new java.sql.Date(CHRISTMAS.getTime() + DateUtils.MILLISECONDS_IN_DAY * 2L);
        // The result is the second date minus the first in the given unit: 2 days, 48 hours,
        // 172800 seconds (2 * 86400). With the dates swapped, the result is -2880 minutes.
        assertEquals(2, DateUtils.difference(Calendar.DAY_OF_MONTH, d1, d2));
        assertEquals(48, DateUtils.difference(Calendar.HOUR_OF_DAY, d1, d2));
        assertEquals(-2880, DateUtils.difference(Calendar.MINUTE, d2, d1));
        assertEquals(172800, DateUtils.difference(Calendar.SECOND, d1, d2));
    }

    @Test
    public void addsDaysMonthsAndYears() {
        assertEquals(date(2024, Calendar.JANUARY, 4), DateUtils.addDaysToDate(CHRISTMAS, 10));
        // 31 Jan plus one month is cut back to 29 Feb because 2024 is a leap year. 29 Feb 2024
        // plus one year becomes 28 Feb 2025.
        assertEquals(date(2024, Calendar.FEBRUARY, 29), DateUtils.addMonthsToDate(date(2024, Calendar.JANUARY, 31), 1));
        assertEquals(date(2025, Calendar.FEBRUARY, 28), DateUtils.addYearsToDate(date(2024, Calendar.FEBRUARY, 29), 1));
    }
}

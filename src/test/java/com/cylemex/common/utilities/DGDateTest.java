/*
 * Pins DGDate's conversions between dd/MM/yyyy text and numeric dates of the form (year - 1900) *
 * 10000 + month * 100 + day. It also pins conversions between HHmmss numbers and HH:mm:ss text,
 * and the day, month and working-day arithmetic. Bad input gives an error value instead of an
 * exception: 0, null, false, "" or 99999 depending on the method.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DGDateTest {

    private final DGDate dgDate = new DGDate();

    @Test
    public void convertsBetweenStringAndNumericDates() throws Exception {
        // 2023 - 1900 = 123, so 25/12/2023 becomes 123 * 10000 + 1200 + 25 = 1231225.
        assertEquals(1231225L, dgDate.convertStringDateToAS400Date("25/12/2023"));
        assertEquals("25/12/2023", dgDate.convertAS400DateToStringDate(1231225L));
        assertTrue(dgDate.validateDate("25/12/2023"));
        assertTrue(dgDate.validateDate(1231225L));
    }

    @Test
    public void nineteenHundredsDatesHaveATwoDigitYearPart() throws Exception {
        // 1999 - 1900 = 99, so the number has only six digits: 991231.
        assertEquals(991231L, dgDate.convertStringDateToAS400Date("31/12/1999"));
        assertEquals("31/12/1999", dgDate.convertAS400DateToStringDate(991231L));
    }

    @Test
    public void badDatesGiveTheErrorValues() throws Exception {
        // 31/04 is not a real day, so the conversion gives 0. The reverse conversion gives null
        // for 0 and for the five-digit 12345.
        assertEquals(0L, dgDate.convertStringDateToAS400Date(""));
        assertEquals(0L, dgDate.convertStringDateToAS400Date("31/04/2024"));
        assertNull(dgDate.convertAS400DateToStringDate(0L));
        assertNull(dgDate.convertAS400DateToStringDate(12345L));
        assertFalse(dgDate.validateDate("2023-12-25"));
        assertFalse(dgDate.validateDate("25/13/2023"));
        // Years before 1900, month 13 (1231325) and the eight-digit 12312250 all fail validation.
        assertFalse(dgDate.validateDate("25/12/1899"));
        assertFalse(dgDate.validateDate(1231325L));
        assertFalse(dgDate.validateDate(12312250L));
    }

    @Test
    public void leapDayOnlyInAYearDivisibleByFour() throws Exception {
        assertTrue(dgDate.validateDate("29/02/2024"));
        assertFalse(dgDate.validateDate("29/02/2023"));
        // 2024 is divisible by four, so 28/02 plus one day is 29/02. In 2023 the same step gives
        // 01/03.
        assertEquals(1240229L, dgDate.addDaysToDate("28/02/2024", 1));
        assertEquals(1230301L, dgDate.addDaysToDate("28/02/2023", 1));
    }

    @Test
    public void addsDaysAndMonths() throws Exception {
        assertEquals(1240204L, dgDate.addDaysToDate("30/01/2024", 5));
        // 29/01/2024 plus one month lands on 29/02, which is valid in a leap year.
        assertEquals(1240229L, dgDate.addMonthsToDate("29/01/2024", 1));
        // 5 Jan 2024 is a Friday, so one working day later skips the weekend and gives Monday 8
        // Jan.
        assertEquals(1240108L, dgDate.addDaysToDateExcludingWeekends("05/01/2024", 1));
    }

    @Test
    public void rollsOverMonthsAndYears() throws Exception {
        assertEquals(1240103L, dgDate.addDaysToDate("30/12/2023", 4));
        // 15/11/2023 plus 14 months is 15/01/2025, so the result is 125 * 10000 + 115 = 1250115.
        assertEquals(1250115L, dgDate.addMonthsToDate("15/11/2023", 14));
        // 31/01 plus one month is cut back to the last day of February, 28/02/2023.
        assertEquals(1230228L, dgDate.addMonthsToDate("31/01/2023", 1));
    }

    @Test
    public void workingDaysSkipTheWeekend() throws Exception {
        // Starting on Saturday 6 Jan 2024, one working day also gives Monday 8 Jan.
        assertEquals(1240108L, dgDate.addDaysToDateExcludingWeekends("06/01/2024", 1));
    }

    @Test
    public void arithmeticOnBadInputGivesZero() throws Exception {
        // A count of zero gives 0, the same value as a bad date.
        assertEquals(0L, dgDate.addDaysToDate("30/01/2024", 0));
        assertEquals(0L, dgDate.addMonthsToDate("30/01/2024", 0));
        assertEquals(0L, dgDate.addDaysToDateExcludingWeekends("30/01/2024", 0));
        assertEquals(0L, dgDate.addDaysToDate("", 1));
        assertEquals(0L, dgDate.addMonthsToDate("32/01/2024", 1));
    }

    @Test
    public void comparesDates() throws Exception {
        // The result is the second date minus the first in days. The year back from 01/03/2024
        // spans 29/02/2024, so it gives -366.
        assertEquals(30L, dgDate.compareDates("01/03/2024", "31/03/2024"));
        assertEquals(-366L, dgDate.compareDates("01/03/2024", "01/03/2023"));
        assertTrue(dgDate.checkFirstDateLessThanSecondDate("31/12/2023", "01/01/2024"));
        assertFalse(dgDate.checkFirstDateLessThanSecondDate("01/01/2024", "01/01/2024"));
    }

    @Test
    public void badDatesInComparisonGiveTheErrorValues() throws Exception {
        // 99999 means either date was invalid.
        assertEquals(99999L, dgDate.compareDates("", "31/03/2024"));
        assertEquals(99999L, dgDate.compareDates("01/03/2024", "31/02/2024"));
        assertFalse(dgDate.checkFirstDateLessThanSecondDate("31/12/2023", "bad"));
    }

    @Test
    public void convertsAndComparesTimes() throws Exception {
        // 90507 is padded with a leading zero, giving 09:05:07.
        assertEquals("09:05:07", dgDate.convertTimeToExternal(90507));
        assertEquals("090507", dgDate.convertTimeToInternal("09:05:07"));
        // The result is the second time minus the first in seconds: 10:01:30 minus 10:00:00 is 90.
        assertEquals(90L, dgDate.compareTimes("100000", "100130"));
        assertEquals(-3600L, dgDate.compareTimes("110000", "100000"));
        assertTrue(dgDate.checkFirstTimeLessThanSecondTime("09:05:07", "10:00:00"));
        assertFalse(dgDate.checkFirstTimeLessThanSecondTime("10:00:00", "10:00:00"));
        assertTrue(dgDate.checkFirstTimeLessThanSecondTime("90507", "100000"));
        // Both forms can be mixed: 10:00:00 minus 09:05:07 is 54 minutes 53 seconds, which is
        // 3293.
        assertEquals(3293L, dgDate.compareTimes("90507", "10:00:00"));
    }

    @Test
    public void validatesTimes() throws Exception {
        assertTrue(dgDate.validateTime("90507"));
        assertTrue(dgDate.validateTime("23:59:59"));
        // Four digits are too short, and hour 25, minute 61 and second 61 are out of range. A bad
        // time gives "" from convertTimeToInternal and 99999 from compareTimes.
        assertFalse(dgDate.validateTime("1234"));
        assertFalse(dgDate.validateTime("250000"));
        assertFalse(dgDate.validateTime("106100"));
        assertFalse(dgDate.validateTime("10:00:61"));
        assertEquals("", dgDate.convertTimeToInternal("0905"));
        assertEquals(99999L, dgDate.compareTimes("100000", "1000"));
    }

    @Test
    public void currentDateAndTime() {
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), dgDate.getCurrentDate());
        assertTrue(dgDate.getCurrentTime().matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}

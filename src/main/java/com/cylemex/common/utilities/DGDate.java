/*
 * Converts, validates and does arithmetic on dates and times in three forms: DD/MM/YYYY strings,
 * CYYMMDD numbers, and HHMMSS or HH:MM:SS times. A CYYMMDD number is the years since 1900 followed
 * by a two-digit month and a two-digit day. Most date methods check input through validateDate,
 * split the fixed-position fields and compute. They then rebuild a DD/MM/YYYY string, which
 * convertStringDateToAS400Date turns into the numeric form. Each method other than the constructor
 * catches its own exceptions, prints the message, stores "001" and the message in the instance's
 * error fields, and returns a sentinel (0, null, false, "" or 99999) instead of throwing.
 */
package com.cylemex.common.utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DGDate {

	/**
	 * Month lengths indexed by month minus one; February holds 28, and every caller adds the 29th
	 * day itself when the year is divisible by 4.
	 */
	private int daysInMonth[] =
		{ 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	/**
	 * Milliseconds in an hour; compareDates multiplies it by 24 to get the length of a day.
	 */
	static final long ONE_HOUR = 60 * 60 * 1000L;
	/**
	 * Milliseconds in a second, used to turn the compareTimes difference into seconds.
	 */
	static final long ONE_SEC = 1000L;
	/**
	 * Set to "001" by every catch block and only there, so it keeps the last failure until the
	 * next failure replaces it.
	 */
	private String errcode;
	/**
	 * Holds the message of the last caught exception; a successful call does not clear it.
	 */
	private String errmessage;

	public DGDate() {
	}
	/**
	 * Turns a DD/MM/YYYY string into a CYYMMDD long after checking its length and content with
	 * validateDate, returning 0 on any failure.
	 */
	public long convertStringDateToAS400Date(String date) throws Exception {

		//validate date in DD/MM/YYYY format and reformat it.
		//String date: date
		//long::: date as CYYMMDD (years since 1900), 0 on error
		try {

			if (!date.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date parameter type");
			else {

				if (date == null || date.length() == 0)
					throw new Exception("Input date empty");

				else if (date.length() != 10)
					throw new Exception("Input date is incorrect length");

				else if (!validateDate(date))
					throw new Exception("Invalid input date");

				else {

					// Fixed positions: day at 0-1, month at 3-4, year at 6-9, with the slashes at
					// 2 and 5 already checked by validateDate.
					String day = date.substring(0, 2);
					String month = date.substring(3, 5);
					String year = date.substring(6, 10);
					int year1 = Integer.parseInt(year);
					// The year becomes an offset from 1900, so 2023 gives 123 and 1999 gives 99.
					year1 = year1 - 1900;

					// Concatenates offset, month and day as text: 25/12/2023 gives "1231225" and
					// 25/12/1999 gives "991225", so years before 2000 produce a six-digit number.
					String date1 =
						new StringBuffer(String.valueOf(year1)).append(month)
							.append(day).toString();
					return Long.parseLong(date1);

				}
			}

		} catch (Exception e) {
			// Every validation failure above is thrown as an exception and lands here, so callers
			// see 0 rather than an exception.
			System.out.println(" An Error has occured in class [DGDate], method{convertStringDateToAS400Date}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return 0;
		}

	}

	/**
	 * Reverses convertStringDateToAS400Date, turning a CYYMMDD long back into DD/MM/YYYY and
	 * returning null on failure.
	 */
	public String convertAS400DateToStringDate(long date) throws Exception {
		//validate date as long in CYYMMDD format and reformat it
		//String::: date as DD/MM/YYYY, null on error
		try {

			if (date == 0)
				throw new Exception("Input date empty");

			else if (date < 99999 || date > 10000000)
				throw new Exception("Input date is incorrect length");

			else if (!validateDate(date))
				throw new Exception("Invalid input date");

			else {

				String date1;
				String day;
				String month;
				String year;

				// A six-digit value comes from a year before 2000, so a leading zero is added to
				// restore the three-digit year field: 991225 becomes "0991225".
				if (date < 1000000) {

					date1 = new StringBuffer("0").append(Long.toString(date)).toString();

				} else {
					date1 = Long.toString(date);

				}

				// In the seven-character text the year offset is at 0-2, the month at 3-4 and the
				// day at 5-6.
				day = date1.substring(5, 7);
				month = date1.substring(3, 5);
				year = date1.substring(0, 3);

				int year1 = Integer.parseInt(year);
				// Adds back the 1900 offset: "099" gives 1999 and "123" gives 2023, so 1231225
				// becomes "25/12/2023".
				year1 = year1 + 1900;
				return new StringBuffer(day).append("/").append(month).append("/").append(year1).toString();
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{convertAS400DateToStringDate}   ");
			System.out.println(e.getMessage());

			errcode = "001";
			errmessage = e.getMessage();
			return null;
		}

	}

	/**
	 * Returns true only for a ten-character DD/MM/YYYY string with slashes in place, a real day
	 * for the month and a year of at least 1900.
	 */
	public boolean validateDate(String date) throws Exception {
		//String date: date
		//boolean:false if invalid date
		try {
			if (!date.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date parameter type");
			else {
				if (date == null || date.length() == 0)
					throw new Exception("Input date empty");

				else if (date.length() != 10)
					return false;

				else if (! date.substring(2, 3).equals("/"))
					return false;

				else if (! date.substring(5, 6).equals("/"))
					return false;

				else {

					String day = date.substring(0, 2);
					String month = date.substring(3, 5);
					String year = date.substring(6, 10);
					int day1 = Integer.parseInt(day);
					int month1 = Integer.parseInt(month);
					int year1 = Integer.parseInt(year);

					// A month of 00 or above 12 makes this array lookup throw, and the catch block
					// then returns false.
					int intNoOfDays = daysInMonth[month1 - 1];

					// Leap years are any year divisible by 4, which gives February 29 days.
					if (month1 == 2)
						if (year1 % 4 == 0)
							intNoOfDays++;

					// The day is checked against the month length worked out above, so 29/02/2023
					// fails and 29/02/2024 passes.
					if (day1 > intNoOfDays)
						return false;

					if (day1 < 1)
						return false;

					if (month1 > 12)
						return false;

					if (month1 < 1)
						return false;

					// Years before 1900 are rejected because they would give a negative CYYMMDD
					// offset.
					if (year1 >= 1900)
						return true;
					else
						return false;
				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{validateDate(String)}   ");
			System.out.println(e.getMessage());

			errcode = "001";
			errmessage = e.getMessage();
			return false;
		}

	}
	/**
	 * Checks a CYYMMDD long by padding it to seven characters, splitting the fields and applying
	 * the same day, month, leap-year and 1900 rules as the string version.
	 */
	public boolean validateDate(long date) throws Exception {
		//long date:date
		//boolean:false if invalid date
		try {

			if (date == 0)
				throw new Exception("Input date empty");

			else {

				String date1;

				// Values below 1000000 are pre-2000 six-digit forms and get the leading zero back
				// before the length test.
				if (date < 1000000) {

					date1 = new StringBuffer("0").append(Long.toString(date)).toString();

				} else {
					date1 = Long.toString(date);

				}

				// After padding, only seven characters are valid; a value such as 12345 pads to
				// six characters and fails here.
				if (date1.length() != 7)
					return false;

				else {

					String day = date1.substring(5, 7);
					String month = date1.substring(3, 5);
					String year = date1.substring(0, 3);

					int day1 = Integer.parseInt(day);
					int month1 = Integer.parseInt(month);
					int year1 = Integer.parseInt(year);

					// The three-digit offset becomes a full year so the leap-year test below works
					// on the real year.
					year1 = year1 + 1900;

					int intNoOfDays = daysInMonth[month1 - 1];

					if (month1 == 2)
						if (year1 % 4 == 0)
							intNoOfDays++;

					if (day1 > intNoOfDays)
						return false;

					if (day1 < 1)
						return false;

					if (month1 > 12)
						return false;

					if (month1 < 1)
						return false;

					if (year1 >= 1900)
						return true;
					else
						return false;
				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{validateDate(Long)}   ");
			System.out.println(e.getMessage());

			errcode = "001";
			errmessage = e.getMessage();
			return false;
		}

	}

	/**
	 * Adds a positive number of calendar days to a DD/MM/YYYY date and returns the result as
	 * CYYMMDD, or 0 on failure.
	 */
	public long addDaysToDate(String date, int noOfDays) throws Exception {
		//String date:date 
		//int noOfDays:no of days to add
		//long:resultant date
		try {
			if (!date.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date parameter type");

			else {
				if (date == null || date.length() == 0)
					throw new Exception("Input date empty");

				else if (noOfDays <= 0)
					throw new Exception("Input no of days is invalid");

				else if (!validateDate(date))
					throw new Exception("Invalid input date");

				else {

					String day = date.substring(0, 2);
					String month = date.substring(3, 5);
					String year = date.substring(6, 10);
					int day1 = Integer.parseInt(day);
					int month1 = Integer.parseInt(month);
					int year1 = Integer.parseInt(year);

					// Length of the starting month, including the leap day when needed, which the
					// loop below subtracts first.
					int intNoOfDays = daysInMonth[month1 - 1];
					if (month1 == 2)
						if (year1 % 4 == 0)
							intNoOfDays = intNoOfDays + 1;

					// Starts with an overflowing day count that the loop carries into later
					// months: 30/01/2024 plus 5 gives day 35.
					int newDay = day1 + noOfDays;
					int newMonth = month1;
					int newYear = year1;

					// Each pass removes the current month's length and moves on one month,
					// wrapping to January of the next year after December: day 35 minus 31 gives
					// day 4 of month 2, so the result is 04/02/2024.
					while (newDay > intNoOfDays) {
						newDay = newDay - intNoOfDays;

						newMonth++;

						if (newMonth > 12) {
							newMonth = 1;
							newYear++;
						}
						// get the no of days in the new month.
						intNoOfDays = daysInMonth[newMonth - 1];

						if (newMonth == 2)
							if (newYear % 4 == 0)
								intNoOfDays = intNoOfDays + 1;

					}

					String newDay1 = new StringBuffer().append(newDay).toString();
					String newMonth1 = new StringBuffer().append(newMonth).toString();
					String newYear1 = new StringBuffer().append(newYear).toString();

					// Adds zero padding so the rebuilt string has the fixed DD/MM/YYYY positions
					// that convertStringDateToAS400Date requires.
					if (newDay < 10)
						newDay1 = new StringBuffer("0").append(newDay).toString();

					if (newMonth < 10)
						newMonth1 = new StringBuffer("0").append(newMonth).toString();

					String newDate;

					newDate = new StringBuffer(newDay1).append("/").append(newMonth1)
							.append("/").append(newYear1).toString();

					// The rebuilt string is validated again by the conversion, which then produces
					// the CYYMMDD result.
					return convertStringDateToAS400Date(newDate);
				}
			}
		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{addDaysToDate}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return 0;
		}

	}

	/**
	 * Adds a positive number of months to a DD/MM/YYYY date, keeping the day where possible, and
	 * returns CYYMMDD or 0 on failure.
	 */
	public long addMonthsToDate(String date, int noOfMonths) throws Exception {

		//obtain new date which is n months
		//from date and return as long
		try {

			if (!date.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date parameter type");
			else {

				if (date == null || date.length() == 0)
					throw new Exception("Input date empty");

				else if (noOfMonths <= 0)
					throw new Exception("Input no of months is invalid");

				else if (!validateDate(date))
					throw new Exception("Invalid input date");

				else {

					String day = date.substring(0, 2);
					String month = date.substring(3, 5);
					String year = date.substring(6, 10);
					int day1 = Integer.parseInt(day);
					int month1 = Integer.parseInt(month);
					int year1 = Integer.parseInt(year);

					int newDay = day1;
					int newMonth = month1 + noOfMonths;
					int newYear = year1;

					// Carries whole years out of the month count: month 11 plus 14 gives 25, then
					// 13, then 1, adding two years.
					while (newMonth > 12) {
						newMonth = newMonth - 12;
						newYear++;
					}

					// Length of the target month, including the leap day, which is used only to
					// cap the day.
					int intNoOfDays = daysInMonth[newMonth - 1];

					if (newMonth == 2)
						if (newYear % 4 == 0)
							intNoOfDays = intNoOfDays + 1;
					
					//if initial month has more days than fwd month,
					//clamp to the last day of the fwd month.
					if (newDay > intNoOfDays) {
						newDay = intNoOfDays;
					}


					// Padding below keeps the rebuilt string in fixed DD/MM/YYYY positions for the
					// final conversion.
					String newDay1 = new StringBuffer().append(newDay).toString();
					String newMonth1 = new StringBuffer().append(newMonth).toString();
					String newYear1 = new StringBuffer().append(newYear).toString();

					if (newDay < 10)
						newDay1 = new StringBuffer("0").append(newDay).toString();

					if (newMonth < 10)
						newMonth1 = new StringBuffer("0").append(newMonth).toString();

					String newDate;

					newDate =
							new StringBuffer(newDay1).append("/").append(newMonth1).append("/")
									.append(newYear1).toString();

					return convertStringDateToAS400Date(newDate);
				}

			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{addMonthsToDate}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return 0;
		}

	}

	/**
	 * Returns true only when both DD/MM/YYYY strings are valid and the first is strictly earlier
	 * than the second.
	 */
	public boolean checkFirstDateLessThanSecondDate(String date1, String date2)
		throws Exception {
		//String date1 date1, String date2:date2
		//boolean:"true" if date1<date2, "false" otherwise or on error
		try {

			if (!date1.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date 1 parameter type");
			else if (!date2.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date 2 parameter type");
			else {
				if (date1 == null || date1.length() == 0)
					throw new Exception("Input date 1 empty");

				else if (date2 == null || date2.length() == 0)
					throw new Exception("Input date 2 empty");

				else if (!validateDate(date1))
					throw new Exception("Invalid input date 1");

				else if (!validateDate(date2))
					throw new Exception("Invalid input date 2");

				else {

					// Comparing CYYMMDD numbers orders dates correctly because the year offset
					// leads and month and day always take two digits each: 991231 is less than
					// 1000101.
					long dateOne = convertStringDateToAS400Date(date1);
					long dateTwo = convertStringDateToAS400Date(date2);
					// Equal dates return false, as do any validation failures caught below.
					if (dateOne >= dateTwo)
						return false;
					else
						return true;

				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{checkFirstDateLessThanSecondDate}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return false;
		}

	}

	/**
	 * Builds today's date from the default-zone calendar as CYYMMDD and formats it through
	 * convertAS400DateToStringDate, returning "" on failure.
	 */
	public String getCurrentDate() {
		//returns system date as string in format DD/MM/YYYY
		//and exception handling.
		try {
			Calendar cal = new GregorianCalendar();
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);
			// Calendar months start at 0, so the month is incremented first; 5 March 2024 gives
			// 124*10000 + 3*100 + 5 = 1240305, which formats as "05/03/2024".
			long currentDate =
				(year - 1900) * 10000 + (++month) * 100 + day;
			return convertAS400DateToStringDate(currentDate);

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{getCurrentDate}   ");
			System.out.println(e.getMessage());

			errcode = "001";
			errmessage = e.getMessage();
			return "";
		}

	}

	/**
	 * Builds the current time as an HHMMSS string and formats it as HH:MM:SS, returning "" on
	 * failure.
	 */
	public String getCurrentTime() {
		//returns system time as string in format HH:MM:SS
		//and exception handling.
		try {
			Calendar cal = new GregorianCalendar();
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int min = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);
			String hour1 = new StringBuffer().append(hour).toString();
			String min1 = new StringBuffer().append(min).toString();
			String sec1 = new StringBuffer().append(sec).toString();
			if (hour < 10)
				hour1 = new StringBuffer("0").append(hour).toString();

			if (min < 10)
				min1 = new StringBuffer("0").append(min).toString();

			if (sec < 10)
				sec1 = new StringBuffer("0").append(sec).toString();

			String currentTime2 =
				new StringBuffer(hour1).append(min1).append(sec1).toString();

			// Parsing drops a leading zero from the hour, so 09:05:07 becomes 90507, and
			// convertTimeToExternal pads it back to "09:05:07".
			return convertTimeToExternal(Integer.parseInt(currentTime2));

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{getCurrentTime}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return "";
		}

	}

	/**
	 * Formats an HHMMSS number as HH:MM:SS; numbers shorter than six digits are zero-padded on the
	 * left first, so 70 gives "00:00:70".
	 */
	public String convertTimeToExternal(long timeInt) {
		//returns time as string in format HH:MM:SS 
		// from format HHMMSS
		//and exception handling.
		try {

			String time = Long.toString(timeInt);

			// restore leading zeros lost in the numeric form
			while (time.length() < 6)
				time = new StringBuffer("0").append(time).toString();

			// The fields are taken by position from the first six characters of the padded text.
			String hour = time.substring(0, 2);
			String min = time.substring(2, 4);
			String sec = time.substring(4, 6);
			String formatTime =
				new StringBuffer(hour).append(":").append(min).append(":").append(sec).toString();

			return formatTime;

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{convertTimeToExternal}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return "";
		}

	}

	/**
	 * Removes the separators from an HH:MM:SS string by position and returns HHMMSS text, which is
	 * always six characters when the input has eight; input shorter than eight characters throws
	 * and returns "".
	 */
	public String convertTimeToInternal(String formatTime) {
		//returns time as string in format HHMMSS
		// from format HH:MM:SS 
		//and exception handling.

		try {
			String hour = formatTime.substring(0, 2);
			String min = formatTime.substring(3, 5);
			String sec = formatTime.substring(6, 8);

			String time =
				new StringBuffer(hour).append(min).append(sec).toString();

			return time;

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{convertTimeToInternal}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return "";
		}
	}

	/**
	 * Checks the length (5, 6 or 8) and the numeric ranges of a time; for eight characters the
	 * separator positions are skipped but their characters are not checked.
	 */
	public boolean validateTime(String time) {
		//validate time is in format HHMMSS, HMMSS or HH:MM:SS
		//return false if not and exception handling
		try {
			// Test length
			if ((time.length() != 5) && (time.length() != 6) && (time.length() != 8))
				throw new Exception("Incorrect Length");

			String hour = "";
			String min = "";
			String sec = "";
			// A five-character HMMSS value gets a leading zero, so "93000" is read as hour 09,
			// minute 30, second 00.
			if (time.length() == 5) {
				time = new StringBuffer("0").append(time).toString();
				hour = time.substring(0, 2);
				min = time.substring(2, 4);
				sec = time.substring(4, 6);
			} else
				if (time.length() == 6) {
					hour = time.substring(0, 2);
					min = time.substring(2, 4);
					sec = time.substring(4, 6);
				} else
					if (time.length() == 8) {
						hour = time.substring(0, 2);
						min = time.substring(3, 5);
						sec = time.substring(6, 8);
					}

			int hour1 = Integer.parseInt(hour);
			// The ranges are inclusive at the top, so hour 24, minute 60 and second 60 all pass.
			if (hour1 < 0 || hour1 > 24)
				throw new Exception("Invalid Hours");
			int min1 = Integer.parseInt(min);
			if (min1 < 0 || min1 > 60)
				throw new Exception("Invalid Minutes");
			int sec1 = Integer.parseInt(sec);
			if (sec1 < 0 || sec1 > 60)
				throw new Exception("Invalid Seconds");

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{validateTime}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return false;
		}

		return true;

	}

	/**
	 * Compares the times as HHMMSS numbers, taking the HH:MM:SS form through
	 * convertTimeToInternal. Failures return false.
	 */
	public boolean checkFirstTimeLessThanSecondTime(
		String time1,
		String time2)
		throws Exception {
		//checks format of times and if time1 < time2 return "true"
		//otherwise return "false" and exception handling 
		try {
			//test for correct types..
			if (!time1.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input time 1 parameter type");
			else if (!time2.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input time 2 parameter type");
			else {
				// Empty input becomes an exception and ends in a false result through the catch
				// block.
				if (time1 == null || time1.length() == 0)
					throw new Exception("Input time 1 empty");

				else if (time2 == null || time2.length() == 0)
					throw new Exception("Input time 2 empty");

				else if (!validateTime(time1))
					throw new Exception("Invalid input time 1");

				else if (!validateTime(time2))
					throw new Exception("Invalid input time 2");

				else {

					// Eight-character HH:MM:SS input is reduced to HHMMSS; five- and six-character
					// input is used as given.
					String timeA = time1.length() == 8 ? convertTimeToInternal(time1) : time1;
					if (timeA.substring(5).equals(" "))
						timeA = new StringBuffer("0").append(timeA.substring(0, 5)).toString();

					String timeB = time2.length() == 8 ? convertTimeToInternal(time2) : time2;
					if (timeB.substring(5).equals(" "))
						timeB = new StringBuffer("0").append(timeB.substring(0, 5)).toString();

					// Comparing as numbers makes a five-character HMMSS value equal to its
					// zero-padded form, so "93000" and "093000" both parse to 93000 and 93000 is
					// less than 100000.
					long timeOne = Long.parseLong(timeA);
					long timeTwo = Long.parseLong(timeB);
					if (timeOne >= timeTwo)
						return false;
					else
						return true;

				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{checkFirstTimeLessThanSecondTime}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return false;
		}

	}

	/**
	 * Returns the signed number of days from date1 to date2 using calendar arithmetic, 0 for the
	 * same day and 99999 on any failure.
	 */
	public long compareDates(String date1, String date2) throws Exception {
		//compare 2 dates and return no of whole days between them
		// 0 means same dates and 99999 indicates an error
		// positive value when date2 is after date1, negative when before
		int error = 99999;
		try {
			//test for correct types..
			if (!date1.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date 1 parameter type");
			else if (!date2.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date 2 parameter type");
			else {
				if (date1 == null || date1.length() == 0)
					throw new Exception("Input date 1 empty");

				else if (date2 == null || date2.length() == 0)
					throw new Exception("Input date 2 empty");

				else if (!validateDate(date1))
					throw new Exception("Invalid input date 1");

				else if (!validateDate(date2))
					throw new Exception("Invalid input date 2");

				else {

					convertStringDateToAS400Date(date1);
					convertStringDateToAS400Date(date2);

					// The month is reduced by one because Calendar months start at 0.
					int year1 = Integer.parseInt(date1.substring(6, 10));
					int month1 = Integer.parseInt(date1.substring(3, 5)) - 1;
					int day1 = Integer.parseInt(date1.substring(0, 2));
					int year2 = Integer.parseInt(date2.substring(6, 10));
					int month2 = Integer.parseInt(date2.substring(3, 5)) - 1;
					int day2 = Integer.parseInt(date2.substring(0, 2));

					// Each new calendar starts at the current instant; setting the hour, minute
					// and second below does not reset milliseconds, so the two can differ by a few
					// milliseconds.
					Calendar c1 = new GregorianCalendar();
					Calendar c2 = new GregorianCalendar();
					// Both dates are set to midnight in the default time zone, so the difference
					// is in whole days apart from daylight-saving shifts.
					c1.set(year1, month1, day1, 0, 0, 0);
					c2.set(year2, month2, day2, 0, 0, 0);
					Date d1 = c1.getTime();
					Date d2 = c2.getTime();

					// round so daylight saving shifts and stray milliseconds do not lose a day
					return Math.round((d2.getTime() - d1.getTime()) / (double) (ONE_HOUR * 24));

				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{compareDates}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return error;
		}

	}
	/**
	 * Returns the signed number of seconds from time1 to time2, 0 for equal times and 99999 on
	 * failure; the range limits in validateTime keep real results within plus or minus 90060, so
	 * they cannot equal the sentinel.
	 */
	public long compareTimes(String time1, String time2) throws Exception {
		//compare 2 times and return no of whole secs between them
		// 0 means same times and 99999 indicates an error
		// positive value when time2 is after time1, negative when before
		int error = 99999;
		try {
			//test for correct types..
			if (!time1.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input time 1 parameter type");
			else if (!time2.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input time 2 parameter type");
			else {
				if (time1 == null || time1.length() == 0)
					throw new Exception("Input time 1 empty");

				else if (time2 == null || time2.length() == 0)
					throw new Exception("Input time 2 empty");

				else if (!validateTime(time1))
					throw new Exception("Invalid input time 1");

				else if (!validateTime(time2))
					throw new Exception("Invalid input time 2");

				else {

					// read HMMSS and HH:MM:SS as HHMMSS, as validateTime does
					time1 = time1.length() == 8 ? convertTimeToInternal(time1)
						: time1.length() == 5 ? new StringBuffer("0").append(time1).toString() : time1;
					// Both times are now six-character HHMMSS text, so the fixed substrings below
					// apply to every accepted form.
					time2 = time2.length() == 8 ? convertTimeToInternal(time2)
						: time2.length() == 5 ? new StringBuffer("0").append(time2).toString() : time2;

					int hour1 = Integer.parseInt(time1.substring(0, 2));
					int min1 = Integer.parseInt(time1.substring(2, 4));
					int sec1 = Integer.parseInt(time1.substring(4, 6));

					int hour2 = Integer.parseInt(time2.substring(0, 2));
					int min2 = Integer.parseInt(time2.substring(2, 4));
					int sec2 = Integer.parseInt(time2.substring(4, 6));

					Calendar c1 = new GregorianCalendar();
					Calendar c2 = (Calendar) c1.clone();
					// Both calendars get the same date fields and milliseconds, so only hour,
					// minute and second affect the difference.
					c1.set(0, 0, 0, hour1, min1, sec1);
					// Date fields of zero are the same on both calendars, and Calendar's lenient
					// mode carries any hour of 24 or minute or second of 60 into the next field
					// instead of failing.
					c2.set(0, 0, 0, hour2, min2, sec2);
					Date d1 = c1.getTime();
					Date d2 = c2.getTime();

					// 09:00:00 to 10:30:15 is 5415000 ms apart, which gives 5415 seconds; swapping
					// the arguments gives -5415.
					return (d2.getTime() - d1.getTime()) / ONE_SEC;

				}
			}

		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{Times}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return error;
		}

	}

	/**
	 * Moves a DD/MM/YYYY date forward by a positive number of weekdays, skipping Saturdays and
	 * Sundays, and returns CYYMMDD or 0 on failure.
	 */
	public long addDaysToDateExcludingWeekends(String date, int noOfDays)
		throws Exception {
		//String date:date 
		//int noOfDays:no of days to add
		//long:resultant date
		//skips sats and suns.
		try {
			if (!date.getClass().getName().equals("java.lang.String"))
				throw new Exception("Invalid input date parameter type");

			else {
				if (date == null || date.length() == 0)
					throw new Exception("Input date empty");

				else if (noOfDays <= 0)
					throw new Exception("Input no of days is invalid");

				else if (!validateDate(date))
					throw new Exception("Invalid input date");

				else {

					String day1 = date.substring(0, 2);
					String month1 = date.substring(3, 5);
					String year1 = date.substring(6, 10);
					int day = Integer.parseInt(day1);
					// Calendar months start at 0, so the month is reduced by one before it is set.
					int month = Integer.parseInt(month1) - 1; // Java Calendar months start at 0
					int year = Integer.parseInt(year1);

					// The instance uses the default zone and locale, and set() changes only year,
					// month and day, leaving the time of day as it is now.
					Calendar calendar = Calendar.getInstance();
					calendar.set(year, month, day);

					// The start day itself is never counted; each step adds one day and counts it
					// only if it is a weekday, so a Friday plus 1 passes Saturday and Sunday and
					// ends on Monday.
					while (noOfDays > 0) {
						calendar.add(Calendar.DAY_OF_MONTH, 1);

						int dayOfWeek =
							calendar.get(Calendar.DAY_OF_WEEK);

						if (dayOfWeek
							!= Calendar.SATURDAY
							&& dayOfWeek != Calendar.SUNDAY)
							noOfDays--;

					}

					// The month is read back and incremented to return to the 1 to 12 numbering.
					year = calendar.get(Calendar.YEAR);
					month = calendar.get(Calendar.MONTH) + 1;
					day =
						calendar.get(Calendar.DAY_OF_MONTH);

					String month3;
					String day3;

					// Zero padding keeps the fixed positions that convertStringDateToAS400Date
					// expects.
					if (month < 10)
						month3 = new StringBuffer("0").append(month).toString();
					else
						month3 = new StringBuffer().append(month).toString();

					if (day < 10)
						day3 = new StringBuffer("0").append(day).toString();
					else
						day3 = new StringBuffer().append(day).toString();

					String newDate;

					newDate =
						new StringBuffer(day3).append("/").append(month3).append("/").append(year).toString();

					return convertStringDateToAS400Date(newDate);
				}
			}
		} catch (Exception e) {
			System.out.println(" An Error has occured in class [DGDate], method{addDaysToDateExcludingWeekends}   ");
			System.out.println(e.getMessage());
			errcode = "001";
			errmessage = e.getMessage();
			return 0;
		}

	}
}

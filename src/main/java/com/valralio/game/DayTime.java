/*
 * Holds a time of day as a millisecond count that is kept between 0 and 86,399,999. Every
 * constructor goes through one of the two setTime overloads, so each instance starts in that
 * range. The raise and reduce methods change the count in place, wrap across midnight and return
 * this so calls can be chained. The comparison methods compare the raw counts. The static helpers
 * convert between units and return floats.
 */
package com.valralio.game;

public class DayTime {
    private long m_miliseconds;

    public DayTime() {
        this.setTime(0);
    }

    public DayTime(long miliseconds) {
        this.setTime(miliseconds);
    }

    public DayTime(int hour, int minutes, int seconds, int miliseconds) {
        this.setTime(hour, minutes, seconds, miliseconds);
    }

    public void setTime(int hour, int minutes, int seconds, int miliseconds) {
        // Each field is checked on its own, and an out-of-range field becomes 0 while the valid
        // fields are kept; for example, (25, 30, 0, 0) gives 0 h 30 min, which is 1,800,000 ms.
        if (hour < 0 || hour > 23) {
            hour = 0;
        }
        if (minutes < 0 || minutes > 59) {
            minutes = 0;
        }
        if (seconds < 0 || seconds > 59) {
            seconds = 0;
        }
        if (miliseconds < 0 || miliseconds > 999) {
            miliseconds = 0;
        }
        // For example, (1, 2, 3, 4) gives 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004.
        this.m_miliseconds = (hour * 3600000L) + (minutes * 60000L) + (seconds * 1000L) + miliseconds;
    }

    public void setTime(long miliseconds) {
        this.m_miliseconds = miliseconds;
        // 86,400,000 is exactly representable as a float, so the int cast gives the exact length
        // of a day.
        int dayMiliseconds = (int) DayToMilliSeconds(1);
        m_miliseconds %= dayMiliseconds;
        // Java's % keeps the sign of the dividend, so negative input needs this step: -1 %
        // 86,400,000 is -1, and adding a day gives 86,399,999. Positive overflow just wraps, so
        // 90,000,000 becomes 3,600,000.
        if (m_miliseconds < 0) {
            m_miliseconds += dayMiliseconds;
        }
    }

    public boolean isEquals(DayTime lowerTime) {
        return this.m_miliseconds == lowerTime.m_miliseconds;
    }

    public boolean isNotEquals(DayTime lowerTime) {
        return !this.isEquals(lowerTime);
    }

    public boolean isLess(DayTime LargerTime) {
        return this.m_miliseconds < LargerTime.m_miliseconds;
    }

    public boolean isBiggerOrEqual(DayTime LargerTime) {
        return !this.isLess(LargerTime);
    }

    public boolean isBigger(DayTime LessTime) {
        return this.m_miliseconds > LessTime.m_miliseconds;
    }

    public boolean isLessOrEqual(DayTime LessTime) {
        return !this.isBigger(LessTime);
    }

    public DayTime raise() {
        // The count is incremented first and then normalised, so 86,399,999 rolls over to 0.
        this.setTime(++m_miliseconds);
        return (this);
    }

    public DayTime reduce() {
        // At 0 the method jumps straight to 86,399,999 itself and does not call setTime.
        if (m_miliseconds == 0) {
            // wrap around to the last millisecond of the day
            this.m_miliseconds = (int) DayToMilliSeconds(1) - 1;
        } else {
            this.m_miliseconds--;
        }
        return (this);
    }

    public DayTime raise(long miliseconds) {
        // Adds the amount and then normalises, so any large amount wraps; for example, 23:00 plus
        // 2 hours gives 01:00.
        this.setTime(m_miliseconds += miliseconds);
        return (this);
    }

    public DayTime reduce(long miliseconds) {
        // Negative results are pulled back into the day by setTime, so 00:30 minus 1 hour gives
        // 23:30.
        this.setTime(m_miliseconds -= miliseconds);
        return (this);
    }

    @Override
    public String toString() {
        return this.getHour() + "." + this.getMinute() + "." + this.getSecond() + "." + this.getMiliSecond();
    }

    public float getHour() {
        // The long division truncates before the result is widened to float, so each part is a
        // whole number; 3,723,004 ms gives hour 1, minute 2, second 3 and millisecond 4.
        return m_miliseconds / 3600000;// 1 Hour= 3600000 Miliseconds
    }

    public float getMinute() {
        return (m_miliseconds % 3600000) / 60000;// 1 Minute= 60000 Miliseconds
    }

    public float getSecond() {
        return ((m_miliseconds % 3600000) % 60000) / 1000;// 1 Second= 1000 Miliseconds
    }

    public float getMiliSecond() {
        return ((m_miliseconds % 3600000) % 60000) % 1000;// 1 Second= 1000 Miliseconds
    }

    public long getTotalMilliseconds() {
        return this.m_miliseconds;
    }

    public float getTotalSeconds() {
        return DayTime.MillisecodsToSeconds(this.m_miliseconds);
    }

    static public float ToMilliSeconds(int hour, int minutes, int seconds, int miliseconds) {
        // Unlike setTime, this does no range check and does not wrap; it does the sum in double
        // and narrows to float.
        return (float) ((hour * 3.6E06) + (minutes * 60000) + (seconds * 1000) + miliseconds);
    }

    float getNormValue() {
        // Returns the fraction of the day that has passed, in [0, 1); noon gives 0.5.
        return getTotalMilliseconds() / (DayToMilliSeconds(1) * 1f);
    }

    static public float DayToMilliSeconds(double day) {
        // 1 Day= 24 Houres =(1440 Minutes) =(86400 Seconds)=(86400000 Miliseconds)
        return (float) (day * 24 * 60 * 60 * 1000);
    }

    static public float MillisecodsToDays(long miliseconds) {
        // 1 Day= 24 Houres =(1440 Minutes) =(86400 Seconds)=(86400000 Miliseconds)
        return (miliseconds / 86400000f);
    }

    static public float MillisecodsToHours(long miliseconds) {
        // 1 Day= 24 Houres =(1440 Minutes) =(86400 Seconds)=(86400000 Miliseconds)
        return (miliseconds / 3600000f);
    }

    static public float MillisecodsToMinutes(long miliseconds) {
        // 1 Day= 24 Houres =(1440 Minutes) =(86400 Seconds)=(86400000 Miliseconds)
        return (miliseconds / 60000f);
    }

    static public float MillisecodsToSeconds(long miliseconds) {
        return (miliseconds / 1000f);
    }
}

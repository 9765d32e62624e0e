package converter;

import java.util.Date;

/**
 * Turns stored epoch milliseconds back into a Date; null stays null.
 */
public final class DateConverters {

    private DateConverters() {
    }

    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }
}

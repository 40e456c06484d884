package app.bridge;

/**
 * Room type converter holder for ContactHistory.contactAvatar (Uri stored as text).
 * ContactHistoryDaoImpl converts the Uri inline with toString and Uri.parse, so it only keeps an
 * instance of this class. (The Mobile Ads SDK JavaScript-session cleanup that R8 had merged into
 * this class is not part of the app and was left out.)
 */
public class EventHandlerCleaner {
    public EventHandlerCleaner(int dummy) {
    }
}

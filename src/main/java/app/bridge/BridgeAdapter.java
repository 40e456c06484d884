package app.bridge;

/**
 * Room type converter holder for CardHistory.cardList. CardHistoryDao converts the cards inline
 * with Gson, so it only keeps an instance of this class. (The Mobile Ads SDK callbacks that R8 had
 * merged into this class are not part of the app and were left out.)
 */
public class BridgeAdapter {
    public BridgeAdapter(int dummy) {
    }
}

package cards;

import android.content.Context;

import com.zenreza.android.randomgenerator.R;

import java.util.ArrayList;
import java.util.List;

public final class Card {
    /**
     * Drawable resource of the card image.
     */
    public final int imageRes;

    public final Rank rank;
    public final Suit suit;

    /**
     * @param cardSuit suit of the card
     * @param cardValue card value, also known as rank
     * @param cardRes drawable resource of the card image
     */
    public Card(Suit cardSuit, Rank cardValue, int cardRes) {
        super();

        this.suit = cardSuit;
        this.rank = cardValue;
        this.imageRes = cardRes;
    }

    /**
     * Gets the card display name from {@code context}.
     *
     * @param context context to get string resources from
     * @return name of the Card instance
     */
    public String getDisplayName(Context context) {
        // Only RED and BLACK have a full name, so jokers show that string alone. Every other card
        // uses the card_name format with its rank and suit names.
        String _suitFullName = suit.getFullName() == null ? null : context.getString(suit.getFullName());

        return _suitFullName != null ? _suitFullName :
                context.getString(R.string.card_name,
                        context.getString(rank.getNameRes()),
                        context.getString(suit.getNameRes()));
    }

    /**
     * Represents suit or color of a card
     *
     * @property nameRes name of the suit
     */
    public enum Suit {
        HEARTS(R.string.suit_hearts),
        DIAMONDS(R.string.suit_diamonds),
        SPADES(R.string.suit_spades),
        CLUBS(R.string.suit_clubs),
        /**
         * Jokers pass the same resource as both short name and full name. The non-null full name
         * is what makes getDisplayName treat a suit as a joker color.
         */
        RED(R.string.red_joker_fullname, R.string.red_joker_fullname),
        BLACK(R.string.black_joker_fullaname, R.string.black_joker_fullaname);

        public static final SuitCompanion Companion = new SuitCompanion();

        private final int nameRes;

        private final Integer fullName;

        Suit(int nameRes) {
            this.nameRes = nameRes;
            this.fullName = null;
        }

        Suit(int nameRes, Integer fullName) {
            this.nameRes = nameRes;
            this.fullName = fullName;
        }

        public final Integer getFullName() {
            return fullName;
        }

        public final int getNameRes() {
            return nameRes;
        }

        public static final class SuitCompanion {
            /**
             * Gets the list of playable suits ([Hearts, Diamonds, Spades, Clubs])
             */
            public final List<Suit> getPlayableSuits() {
                // The result follows declaration order, so it is always [HEARTS, DIAMONDS, SPADES,
                // CLUBS]. A new list is built on each call, so callers may change it.
                Suit[] _suits = Suit.values();
                List<Suit> _tmp = new ArrayList<>();

                for (Suit suit : _suits) {
                    if (suit == RED || suit == BLACK) {
                        suit = null;
                    }

                    if (suit != null) {
                        _tmp.add(suit);
                    }
                }

                return _tmp;
            }
        }
    }

    /**
     * Represents card value / rank of classic game card.
     *
     * @property nameRes name of the rank.
     */
    public enum Rank {
        TWO(R.string.card_two),
        THREE(R.string.card_three),
        FOUR(R.string.card_four),
        FIVE(R.string.card_five),
        SIX(R.string.card_six),
        SEVEN(R.string.card_seven),
        EIGHT(R.string.card_eight),
        NINE(R.string.card_nine),
        TEN(R.string.card_ten),
        JACK(R.string.card_jack),
        QUEEN(R.string.card_queen),
        KING(R.string.card_king),
        ACE(R.string.card_ace),
        JOKER(R.string.card_joker);

        public static final RankCompanion Companion = new RankCompanion();

        private final int nameRes;

        Rank(int nameRes) {
            this.nameRes = nameRes;
        }

        public final int getNameRes() {
            return nameRes;
        }

        public static final class RankCompanion {
            /**
             * Gets the list of playable ranks. Does not include jokers, but includes other cards.
             */
            public final List<Rank> getPlayableRanks() {
                // Yields the 13 ranks TWO through ACE in ascending declaration order. Any new rank
                // that should not be playable must also be excluded here.
                Rank[] _cardValues = Rank.values();
                List<Rank> _tmp = new ArrayList<>();

                for (Rank cardVal : _cardValues) {
                    if (cardVal == Rank.JOKER) {
                        cardVal = null;
                    }

                    if (cardVal != null) {
                        _tmp.add(cardVal);
                    }
                }

                return _tmp;
            }
        }
    }

    /**
     * NONE is null, so code calling members on it or on a result compared to it must handle null.
     */
    public static final Card NONE = null;
    /**
     * Jokers pair Rank.JOKER with the RED or BLACK suit. These two constants are the only cards
     * built here with those suits.
     */
    public static final Card redJoker = new Card(Suit.RED, Rank.JOKER, R.drawable.ic_card_red_joker);
    public static final Card blackJoker = new Card(Suit.BLACK, Rank.JOKER, R.drawable.ic_card_black_joker);
}

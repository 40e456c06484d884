package cards

import android.content.Context

/**
 * Use to create instances of [Card].
 * Will use [Context] to access the resource IDs to create the image.
 */
class DeckBuilder {
    val context: Context
    var deckType: DeckType
    val cards = ArrayList<Card>()

    /**
     * Constructor.
     * @param context Context from which the resources will be accessed
     * @param deckType What type of deck to build.
     */
    constructor(context: Context, deckType: DeckType = DeckType.DEFAULT_DECK_54) {
        this.context = context
        this.deckType = deckType
        // Both fields must be set first because createCards reads context.
        populate()
    }

    /**
     * Only appends to cards and never clears it, so each further call adds another full set.
     */
    fun populate() {
        when (deckType) {
            DeckType.DEFAULT_DECK_54 -> {
                createCards(Card.Suit.Companion.playableSuits, Card.Rank.Companion.playableRanks)
                cards.add(Card.redJoker)
                cards.add(Card.blackJoker)
            }
            DeckType.FULL_DECK_52 -> createCards(Card.Suit.Companion.playableSuits, Card.Rank.Companion.playableRanks)
            DeckType.REDUCED_DECK_36 -> {
                // Jokers and ranks below six are left out
                val ranks = Card.Rank.values().filter { it != Card.Rank.JOKER && it.ordinal >= Card.Rank.SIX.ordinal }
                // The ordinal filter keeps ranks declared at or after SIX, so this depends on the
                // declaration order of Card.Rank.
                createCards(Card.Suit.Companion.playableSuits, ranks)
            }
        }
    }

    fun createCards(suits: List<Card.Suit>, ranks: List<Card.Rank>) {
        for(suit in suits) {
            for(rank in ranks) {
                // Load image based on the available drawables which include the suit and rank names
                val name = "ic_card_" + suit.name.lowercase() + '_' + rank.name.lowercase()
                // getIdentifier returns 0 when no drawable has this name, and the card is still
                // created with that id.
                val id = context.resources.getIdentifier(name,"drawable", context.packageName)
                // Create the card and add it to array
                val card = Card(suit, rank, id)
                cards.add(card)
            }
        }
    }

    enum class DeckType {
        DEFAULT_DECK_54, FULL_DECK_52, REDUCED_DECK_36
    }
}

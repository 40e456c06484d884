package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The topic list of the dialog-topic mode (also known by its other name, JalriRexModel).
 * AppComponentImpl builds it once with the application context and hands it to
 * RandomJalriRexViewModel, whose generate action picks one of {@link #topics} at random.
 */
public final class HistoryStorage {
    public final Context context;

    /** Conversation topics; each is a complete question or prompt. */
    public final ArrayList<String> topics = new ArrayList<>(Arrays.asList(
            "What was the best trip you have ever taken?",
            "Which book would you recommend to everyone?",
            "What did you want to be as a child?",
            "What is your favourite way to spend a weekend?",
            "Which skill would you like to learn this year?",
            "What is the most useful thing you own?",
            "Which film can you watch again and again?",
            "What would you cook for guests tonight?",
            "Where would you live if you could choose any city?",
            "What small thing made you happy this week?",
            "Which invention changed your life the most?",
            "What is the best advice you have ever received?",
            "Which season do you like most, and why?",
            "What music do you listen to when you work?",
            "If you could meet anyone from history, who would it be?",
            "What hobby have you always wanted to try?",
            "Which place from your childhood do you remember best?",
            "What would your perfect day look like?",
            "Which animal would you like to have as a pet?",
            "What is a tradition in your family that you love?"));

    public HistoryStorage(Context context) {
        this.context = context;
    }
}

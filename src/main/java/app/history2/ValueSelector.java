/*
 * A Kotlin one-argument function that maps a ListEntry to its entryContent, shared as INSTANCE;
 * ListHistoryAdapter uses it to join list entries.
 */
package app.history2;

import app.history4.ListEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueSelector  extends Lambda implements Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    @Override
    public Object invoke(Object obj) {
        ListEntry listEntry = (ListEntry) obj;
        return listEntry.entryContent;
    }

    public ValueSelector() {
        super(1);
    }
}

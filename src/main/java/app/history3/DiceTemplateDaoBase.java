package app.history3;

import app.history4.ColorHistory;

/**
 * Binds HistoryDao to ColorHistory and declares its insert.
 */
public abstract class DiceTemplateDaoBase implements HistoryDao<ColorHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(ColorHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}

/*
 * Declares suspending operations on DiceTemplate rows, taking a continuation: load every row,
 * insert a batch, and delete one row by uid. DiceTemplateDaoImpl implements it.
 */
package app.history3;

import app.history4.DiceTemplate;

import java.util.List;

public interface DiceTemplateDao {

    Object loadAll(
        kotlin.coroutines.Continuation<? super List<DiceTemplate>> continuation
    );

    Object insertAll(
            DiceTemplate[] dices,
            kotlin.coroutines.Continuation continuation
    );

    Object deleteByUid(
            long id,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
    );

}

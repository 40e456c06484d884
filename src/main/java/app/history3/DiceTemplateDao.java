package app.history3;

import app.history4.DiceTemplate;

import java.util.List;

/**
 * Dice template access. In the implementation shown, loadAll returns templates newest first.
 */
public interface DiceTemplateDao {

    Object loadAll(
        za.d_2<? super List<DiceTemplate>> continuation
    );

    Object insertAll(
            DiceTemplate[] dices,
            za.d_2 continuation
    );

    Object deleteByUid(
            long id,
            za.d_2<? super wa.k_2> continuation
    );

}

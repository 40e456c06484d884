package app.history3;

import app.history4.ColorHistory;

/**
 * Binds BaseDao to ColorHistory and declares nothing further.
 */
public abstract class DiceTemplateDaoBase implements BaseDao<ColorHistory> {
}

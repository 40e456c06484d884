package app.core;

/**
 * Abstract; a concrete subclass must implement both listed interfaces.
 */
public abstract class ViewModelFactoryBase implements
        qa.b_2.b_3,
        sa.a_2 {
}

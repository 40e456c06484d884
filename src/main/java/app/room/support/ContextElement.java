/*
 * Defines a stateless coroutine context element identified by the shared static KEY; every
 * CoroutineContext operation delegates to Kotlin's default Element implementations, so adding it
 * to a context with plus replaces any element already stored under KEY.
 */
package app.room.support;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    /**
     * One key instance serves all elements, so get(KEY) on any context finds whichever
     * ContextElement it holds.
     */
    public static final Key KEY = new Key(null);

    @Override
    public CoroutineContext.Key<ContextElement> getKey() {
        return KEY;
    }

    @Override
    public <R> R fold(R operation, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function) {
        return CoroutineContext.Element.DefaultImpls.fold(this, operation, function);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

}

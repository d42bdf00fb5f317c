package app.continuation;

import ec.a_2;

/**
 * Joins ContinuationBase and a_2 under one result type R.
 */
public interface ResultContinuation<R> extends ContinuationBase<R>, a_2<R>  {
}

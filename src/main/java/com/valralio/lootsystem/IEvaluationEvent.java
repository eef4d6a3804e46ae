/*
 * Callbacks a LootTable fires during GetResult: pre-evaluation on each content entry, OnHit when
 * an entry is picked, and post-evaluation on each result.
 */
package com.valralio.lootsystem;

public interface IEvaluationEvent {
    public void OnHit();
    public void OnPreResultEvaluation(Object data);
    public void OnPostResultEvaluation(Object data);
}

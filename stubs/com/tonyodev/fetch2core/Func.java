// Stands in for Fetch's Func (com.tonyodev.fetch2core), which no registry serves.
package com.tonyodev.fetch2core;

/** A callback that receives one result. */
public interface Func<R> {
    void call(R result);
}

/*
 * Declares a one-method callback contract that other code can implement and invoke.
 */
package com.tordeBex.m9op4PG9.h9FHCtRR.layout;

public interface FiveCallBack {
    /**
     * Takes no arguments and returns nothing, so implementers work only through their own state.
     */
    public void fiveCallback();
}

/*
 * Two-argument block type; RuntimeHelpers.launch invokes it with the scope and null.
 */
package functions;

import d4.BaseFunction;

import kotlin.jvm.functions.Function2;

public interface Action2 extends BaseFunction, Function2 {
}

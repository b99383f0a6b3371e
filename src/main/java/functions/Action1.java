/*
 * One-argument callback type; ChainedCallback implements it and ignores the argument.
 */
package functions;

import n4.OneArgFunction;

public interface Action1 extends OneArgFunction {
}

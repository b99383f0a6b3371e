/*
 * Zero-argument callback type, adding nothing to NoArgFunction's invoke.
 */
package functions;

import n4.NoArgFunction;

public interface Action0 extends NoArgFunction {
}

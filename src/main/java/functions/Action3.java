/*
 * Three-argument callback type, adding nothing to ThreeArgFunction's invoke.
 */
package functions;

import n4.ThreeArgFunction;

public interface Action3 extends ThreeArgFunction {
}

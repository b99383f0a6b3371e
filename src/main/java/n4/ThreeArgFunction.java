/*
 * Three-argument function type joining the BaseFunction marker with Function3.
 */
package n4;

import d4.BaseFunction;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends BaseFunction, Function3 {
}

/*
 * One-argument function type joining the BaseFunction marker with Function1.
 */
package n4;

import d4.BaseFunction;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends BaseFunction, Function1 {
}

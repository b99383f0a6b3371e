/*
 * Zero-argument function type joining the BaseFunction marker with Function0.
 */
package n4;

import d4.BaseFunction;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends BaseFunction, Function0 {
}

/*
 * Two-argument function type; it adds nothing beyond the Action2 contract.
 */
package n4;

import functions.Action2;

public interface TwoArgFunction extends Action2 {
}

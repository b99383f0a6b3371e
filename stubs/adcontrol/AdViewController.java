/*
 * Stand-in for the ad network's banner controller, which is not part of this project. No banner is
 * fetched, so there is never a banner to hand to the action.
 */
package adcontrol;

import kotlin.jvm.functions.Function1;

public class AdViewController {
    public static void apply(AdViewController controller, int size, Function1 action) {
    }
}

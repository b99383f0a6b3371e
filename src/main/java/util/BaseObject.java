/*
 * Empty base type; both constructors do nothing, and the flags argument is ignored.
 */
package util;

public class BaseObject {
    public BaseObject() {
    }

    public BaseObject(int flags) {
    }
}

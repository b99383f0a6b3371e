package lock;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the objects that currently hold a lock.
 */
public class LockRegistry {
    public final Set<Object> locks = ConcurrentHashMap.newKeySet();
}

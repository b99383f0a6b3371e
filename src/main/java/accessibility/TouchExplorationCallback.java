package accessibility;

/**
 * What a TouchExplorationListener reports touch exploration changes for.
 */
public interface TouchExplorationCallback {
}

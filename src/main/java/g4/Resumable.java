package g4;

/**
 * What a suspend block resumes when it completes.
 */
public interface Resumable {
}

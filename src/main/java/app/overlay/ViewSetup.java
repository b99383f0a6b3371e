package app.overlay;

/**
 * The receiver of SetupViewFunction, which does the view work itself.
 */
public final class ViewSetup {
}

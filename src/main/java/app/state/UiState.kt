package app.state

/**
 * What the main screen shows.
 */
class UiState

/*
 * Lists four sync states: quiet, active, reset and complete.
 */
package app.person.ui;

public enum SyncState {
	QUIET,
	ACTIVE,
	RESET,
	COMPLETE,
}

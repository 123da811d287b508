/*
 * Lists the three merge choices: none, keep and merge.
 */
package app.person.ui;

public enum MergeMode {
	NONE,
	KEEP,
	MERGE
}

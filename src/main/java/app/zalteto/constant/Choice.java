/*
 * Defines five fixed string values, one each for a person, source, note, repository and media
 * choice.
 */
package app.zalteto.constant;

public class Choice {
	public static final String PERSON = "choosePerson";
	public static final String SOURCE = "chooseSource";
	public static final String NOTE = "chooseNote";
	public static final String REPOSITORY = "chooseRepo";
	public static final String MEDIA = "chooseMedia";
}

import javax.microedition.lcdui.Form;

/**
 * The text screen of the game: Instructions, Help, About Us and High Score
 */
public class InfoForm extends Form {

	public boolean storyFlag = false;
	private Premium_League midlet;

	public InfoForm(String title, Premium_League midlet) {
		super(title);
		this.midlet = midlet;
	}

	/**
	 * Sets the title; on the High Score screen the body lists the three best
	 * scores
	 */
	public void setHeader(String header) {
		setTitle(header);
		// Other screens keep the body they were given.
		if (midlet.scoreScreen) {
			SaveData scores = midlet.gameSettings;
			setBody(new StringBuffer().append("1. ").append(scores.bestScore)
					.append("\n2. ").append(scores.secondScore).append("\n3. ")
					.append(scores.thirdScore).toString());
		}
	}

	public void setBody(String body) {
		// Clears first so the form always holds exactly one text item, which callers read back as
		// item 0.
		deleteAll();
		append(body);
	}
}
